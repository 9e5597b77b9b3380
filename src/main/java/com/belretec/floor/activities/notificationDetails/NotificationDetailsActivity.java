/*
 * Presents one notification, exposing its message, author name and relative date to the layout
 * along with an optional image and an optional reply box, and sends replies through its presenter.
 * readArgumentsData copies the launch extras into fields, initBindings binds the layout to this
 * activity, and setupDependencies injects the presenter and image loader. The presenter reads the
 * screen's data through the getters here and changes the screen through setTitle,
 * setButtonsVisible, setHomeIndicator and the empty-reply style. The static createArguments
 * helpers build extras under the same keys that readArgumentsData reads.
 */
package com.belretec.floor.activities.notificationDetails;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.NotificationDetailsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.NotificationDetailsData;
import com.belretec.floor.models.Tag;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.services.PhotoService;
import com.belretec.officeapp.belretec.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.util.TextUtils;

import timber.log.Timber;

public class NotificationDetailsActivity extends BaseActivity implements NotificationDetailsView {
	/**
	 * Set from the ID extra, 0 when absent; used to key open_push events.
	 */
	private int entityId;
	private String companyKey;
	/**
	 * Null when the extras lack NOTIFICATION_KEY; getText, getAuthorName and getRelativeDate then
	 * return empty strings.
	 */
	private Notification notification;
	private String userEmail;
	private String url;
	private String notificationSettingCategory;
	private String groupTag;
	private int chatUserId;
	private String language;
	private Branding branding;
	/**
	 * True when NOTIFICATION_ID is present at all, whatever its value; it picks the push or list
	 * flow in the presenter.
	 */
	private boolean hasNotificationId;

	NotificationDetailsBinding binding;

	@Inject
	NotificationDetailsPresenter presenter;

	@Inject
	PhotoService imageLoader;

	/**
	 * Packs only the notification and company key, so on reading the url falls back to empty and
	 * the other strings are null.
	 */
	public static Bundle createArguments(Notification notification, String companyKey) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("NOTIFICATION_KEY", notification);
		arguments.putString("COMPANY_KEY_KEY", companyKey);
		return arguments;
	}

	/**
	 * Parses the hub date with the ISO date-time format; an empty or unparsable date falls back to
	 * the current time, a parse failure only being logged. The author name comes from the hub
	 * title. No NOTIFICATION_ID or ID key is added.
	 */
	public static Bundle createArgumentsFromData(NotificationDetailsData treatedData) {
		Date date = new Date();
		if (!treatedData.getNotificationHubDate().isEmpty()) {
			try {
				date = DateFormats.getIsoDateTimeFormat().parse(treatedData.getNotificationHubDate());
			}catch (Exception e){
				Timber.e(e);
			}
		}

		Bundle arguments = new Bundle();
		Notification notification = new Notification();
		notification.setMessage(treatedData.getNotificationHubMessage());
		notification.setDate(date);
		notification.setAuthorName(treatedData.getNotificationHubTitle());
		notification.setId(treatedData.getNotificationId());

		notification.setImage(treatedData.getImage());
		arguments.putSerializable("NOTIFICATION_KEY", notification);
		arguments.putString("COMPANY_KEY_KEY", treatedData.getCompanyKey());
		arguments.putString("USER_EMAIL_KEY", treatedData.getUserEmail());
		arguments.putString("NOTIFICATION_SETTINGS_CATEGORY_KEY", treatedData.getNotificationSettingCategory());
		arguments.putString("URL_KEY", treatedData.getUrl());
		arguments.putString("GROUP_TAG_KEY", treatedData.getTag());
		arguments.putInt("CHAT_USER_ID_KEY", treatedData.getSenderUserId());
		arguments.putString("NOTIFICATION_LANGUAGE_KEY", treatedData.getLanguage());
		return arguments;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadImage reads notification and dereferences binding, so both must already be set when
		// super.onCreate returns.
		loadImage();
	}

	private void loadImage() {
		// With no notification or a blank image value nothing changes, so the image view keeps the
		// visibility the layout gives it.
		if (notification != null && !TextUtils.isBlank(notification.getImage())) {
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int height = metrics.heightPixels;
			// Image takes a third of the screen height
			binding.iconImage.getLayoutParams().height = height / 3;
			binding.iconImage.requestLayout();
			String imageUrl = imageLoader.buildUrl(notification.getImage());
			imageLoader.loadImage(imageUrl).dontAnimate().into(binding.iconImage);
			binding.iconImage.setVisibility(View.VISIBLE);
			binding.iconImage.setOnClickListener(this::onImageClicked);
		}
	}

	private void onImageClicked(View view) {
		presenter.openUrl();
	}

	@Override
	public boolean hasNotificationId() {
		return hasNotificationId;
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public void setButtonsVisible(boolean setVisible) {
		// GONE, not INVISIBLE, so the hidden field and button take no space.
		if (setVisible) {
			binding.inputLayout.setVisibility(View.VISIBLE);
			binding.saveButton.setVisibility(View.VISIBLE);
		} else {
			binding.inputLayout.setVisibility(View.GONE);
			binding.saveButton.setVisibility(View.GONE);
		}
	}

	@Override
	public int getEntityId() {
		return entityId;
	}

	@Override
	public String getAuthorName() {
		if(notification == null) {
			return "";
		}
		return notification.getAuthorName();
	}

	@Override
	public void applyEmptyEditTextStyleToYourMessage() {
		// The input background must be a GradientDrawable or this cast throws; the 3-pixel red
		// stroke and red hint mark the empty reply.
		GradientDrawable gradientDrawable = (GradientDrawable) binding.inputEdit.getBackground();
		gradientDrawable.setStroke(3, getActivity().getResources().getColor(R.color.red_200));
		binding.inputEdit.setHintTextColor(getActivity().getResources().getColor(R.color.red_200));
	}

	@Override
	protected void initBindings() {
		binding = DataBindingUtil.setContentView(this, getLayoutId());
		// Binds this activity as the layout's notification variable, so layout expressions can use
		// the getters and click handler here.
		binding.setNotification(this);
	}

	@Override
	public void setTitle(String title) {
		binding.actionBar.setTitle(title);
	}

	@Override
	public String getCompanyKey() {
		return companyKey;
	}

	@Override
	public int getId() {
		// Reads the id straight from notification, so it needs NOTIFICATION_KEY to have been
		// passed; the presenter uses it for open_list events.
		return notification.getId();
	}

	@Override
	public BaseView getPresenter() {
		return presenter;
	}

	@Override
	protected void readArgumentsData() {
		Bundle arguments = getIntent().getExtras();
		// With no extras at all every field keeps its Java default, so url stays null rather than
		// empty.
		if (arguments != null) {
			hasNotificationId = arguments.containsKey("NOTIFICATION_ID");
			if (arguments.containsKey("NOTIFICATION_KEY")) {
				notification = (Notification) arguments.getSerializable("NOTIFICATION_KEY");
			}
			if (arguments.containsKey("ID")) {
				entityId = arguments.getInt("ID");
			}
			companyKey = arguments.getString("COMPANY_KEY_KEY");
			userEmail = arguments.getString("USER_EMAIL_KEY");
			url = arguments.getString("URL_KEY", "");
			notificationSettingCategory = arguments.getString("NOTIFICATION_SETTINGS_CATEGORY_KEY");
			groupTag = arguments.getString("GROUP_TAG_KEY");
			chatUserId = arguments.getInt("CHAT_USER_ID_KEY");
			language = arguments.getString("NOTIFICATION_LANGUAGE_KEY");
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_notification_details;
	}

	@Override
	protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
		// The module hands this activity to the presenter as its view.
		activitySubcomponent
				.injectNotificationDetails(new NotificationDetailsModule(this))
				.inject(this);
	}

	@Override
	public List<Tag> getSelectedTags() {
		// A single Person tag from the launch group tag and sender id addresses the reply; the
		// singleton list always has exactly one element and cannot be modified.
		Tag author = new Tag();

		author.setGroupTag(groupTag);
		author.setId(chatUserId);
		author.setType("Person");

		return Collections.singletonList(author);
	}

	@Override
	public String getText() {
		if (notification == null) {
			return "";
		}
		return notification.getMessage();
	}

	@Override
	public String getUrl() {
		if (notification != null && notification.getUrl() != null) {
			return notification.getUrl();
		}
		return url;
	}

	@Override
	public String getUserEmail() {
		return userEmail;
	}

	@Override
	public String getSettingCategory() {
		return notificationSettingCategory;
	}

	@Override
	public void onClickReplyNotification(View sender) {
		presenter.sendReply();
	}

	@Override
	public void setHomeIndicator(Drawable icon) {
		ActionBar actionBar = getSupportActionBar();
		// Tinting needs setupBranding to have stored a branding first; setTint changes the given
		// drawable itself.
		if (branding != null) {
			icon.setTint(branding.getColorPrimaryForeground());
		}
		if (actionBar != null) {
			getSupportActionBar().setHomeAsUpIndicator(icon);
		}
	}

	@Override
	public String getReplyText() {
		Editable text = binding.inputEdit.getText();
		// A null Editable becomes an empty string so the presenter's blank check still works.
		return text != null ? text.toString() : "";
	}

	@Override
	public CharSequence getRelativeDate() {
		if (notification == null) {
			return "";
		}
		// For a notification 5 minutes old this yields an abbreviated form of 5 minutes ago; the 0
		// minimum resolution lets spans under a minute show in seconds. getDate must be non-null.
		return DateUtils.getRelativeTimeSpanString(notification.getDate().getTime(),
				Calendar.getInstance().getTimeInMillis(),
				0L,
				DateUtils.FORMAT_ABBREV_RELATIVE);
	}

	@Override
	public void setupBranding(@Nullable Branding branding) {
		// Kept even when null, which turns off tinting in setHomeIndicator; with null no view is
		// restyled.
		this.branding = branding;
		if (branding != null) {
			binding.actionBar.setBranding(branding);

			ViewBranding.setViewBackgroundColor(binding.detailsContainer, branding.getColorMain());
			ViewBranding.brandStatusBar(this, branding);
			ViewBranding.brandActionBar(getSupportActionBar(), branding);
			ViewBranding.brandTextView(binding.detailText, branding);
			ViewBranding.brandTextView(binding.detailLabelThree, branding);
			ViewBranding.tintText(binding.detailLabelTwo, branding.getColorPrimaryBackground());
			ViewBranding.brandTextView(binding.detailLabelOne, branding);
			ViewBranding.brandView(binding.saveButton, branding);
			ViewBranding.brandEditText(binding.inputEdit, branding);
			ViewBranding.brandCounterText(binding.inputLayout, branding);
		}
	}
}
