/*
 * Static helpers used across the app: numeric and date conversion, Java-style string escaping, a
 * theme color lookup, network and Bluetooth checks, and an external token kept in private
 * SharedPreferences. They also cover the recents-screen task description, a confirmation dialog
 * and waking the screen. The token methods share one preferences file and the key
 * "external_token", so saving, reading and clearing act on the same entry. The class keeps no
 * state of its own.
 */
package com.belretec.floor.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.TypedValue;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.officeapp.belretec.R;

import java.text.SimpleDateFormat;

import org.apache.commons.lang3.StringEscapeUtils;

import rx.functions.Action1;

public class AppUtils {

	/**
	 * Divides the column span by the offset of value from columnMin. For example, min 0, max 10
	 * and value 5 give 10 / 5 = 2.0. If value equals columnMin, double division yields infinity,
	 * or NaN when the span is also zero.
	 */
	public static double interpolationFactor(double columnMin, double columnMax, double value) {
		return (columnMax - columnMin) / (value - columnMin);
	}

	/**
	 * Parses with the given pattern through CalendarUtils and formats back with the same pattern,
	 * so the text is normalised to that pattern rather than converted to another one.
	 */
	public static String reformatDate(String date, String format) {
		return new SimpleDateFormat(format).format(CalendarUtils.parse(date, format).getTime());
	}

	/**
	 * Scales by the display density and then truncates toward zero. For example, 10 dp at density
	 * 1.5 gives 15 px, and 3 dp gives 4 px (4.5 truncated).
	 */
	public static int dpToPx(Context context, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
			context.getResources().getDisplayMetrics());
	}

	public static String unescapeJava(String value) {
		return StringEscapeUtils.unescapeJava(value);
	}

	public static String escapeJava(String value) {
		return StringEscapeUtils.escapeJava(value);
	}

	public static int getSecondaryTextColor(Context context) {
		int[] attrs = new int[]{android.R.attr.textColorSecondary};
		// Reads textColorSecondary from the AppTheme style resource rather than the context's
		// current theme. It falls back to dark gray when the attribute is absent, and the
		// TypedArray is recycled once the color is read.
		TypedArray ta = context.getTheme().obtainStyledAttributes(R.style.AppTheme, attrs);
		int color = ta.getColor(0, Color.DKGRAY);
		ta.recycle();
		return color;
	}

	public static String getExternalToken(Context context) {
		SharedPreferences sharedPreferences = getPreferences(context);
		// Returns an empty string when no token has been saved.
		return sharedPreferences.getString("external_token", "");
	}

	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("zonifero_APP", Context.MODE_PRIVATE);
	}

	public static boolean isBluetoothEnabled() {
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Reports false on devices without a Bluetooth adapter.
		return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();

	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivityManager =
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which counts as not
		// connected.
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isBlank(String input) {
		if (input == null) {
			return true;
		}
		// Strings made only of whitespace also count as blank.
		return input.trim().equals("");
	}

	public static boolean isValidEmail(CharSequence target) {
		// Null or empty input is rejected before the regex, so toString is never called on null.
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return target.toString().matches(ValidatorTypeEnum.EMAIL.getRegex());
		}
	}

	/**
	 * Jira asks for sign-in while no external token is stored.
	 */
	public static boolean requiresJiraAuth(String externalToken) {
		return TextUtils.isEmpty(externalToken);
	}

	public static void clearExternalToken(Context context) {
		SharedPreferences sharedPreferences = getPreferences(context);
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		sharedPreferences.edit().remove("external_token").apply();
	}

	public static void saveExternalToken(Context context, String token) {
		SharedPreferences sharedPreferences = getPreferences(context);
		// Overwrites any earlier token stored under the same key.
		sharedPreferences.edit().putString("external_token", token).apply();
	}

	public static void setAppTaskDescription(Activity activity, int color) {
		if (activity != null) {
			// The decoded icon stays referenced by the task description, so it is not recycled.
			// A failed decode yields null.
			Bitmap recentsIcon = BitmapFactory.decodeResource(activity.getResources(), com.estimote.sdk.R.mipmap.ic_launcher);
			ActivityManager.TaskDescription  taskDescription = new ActivityManager.TaskDescription(
				activity.getString(com.estimote.sdk.R.string.app_name), recentsIcon, color);
			activity.setTaskDescription(taskDescription);
		}
	}


	public static void showConfirmDialog(String message, BaseView baseView,
		Action1<ThreeButtonDialog> onPositiveClick, Action1<ThreeButtonDialog> onNegativeClick){
		// Builds a dialog with an empty title and two localized button texts. Neutral clicks are
		// ignored, and positive and negative clicks pass the dialog to the matching action.
		baseView.showDialog(ThreeButtonDialog.createThreeButton(
			"",
			message,
			baseView.getWebLocalizationService().getText(R.string.view_2_text_14),
			baseView.getWebLocalizationService().getText(R.string.view_2_text_15),
			new ThreeButtonDialog.ButtonListener() {
				@Override
				public void onNeutral(ThreeButtonDialog dialog) {
				}

				@Override
				public void onPositive(ThreeButtonDialog dialog) {
					onPositiveClick.call(dialog);
				}

				@Override
				public void onNegative(ThreeButtonDialog dialog) {
					onNegativeClick.call(dialog);
				}
			}));
	}

	public static boolean enableBluetooth(){
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// enable() only starts switching the adapter on. True means the request began, not that
		// Bluetooth is already on.
		return mBluetoothAdapter != null && mBluetoothAdapter.enable();
	}

	public static void unlockAndWake(Context context) {
		// Disables the keyguard, then acquires and at once releases a full wake lock.
		// ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps it lit briefly
		// after release.
		KeyguardManager.KeyguardLock km = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
			.newKeyguardLock("MyKeyguardLock");
		km.disableKeyguard();
		PowerManager pMan = ((PowerManager) context.getSystemService(Context.POWER_SERVICE));
		PowerManager.WakeLock wl = pMan.newWakeLock(
			PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.FULL_WAKE_LOCK,
			"Zonifero:MyWakeLock");
		wl.acquire();
		wl.release();
	}

}
