/*
 * Implements the IUIHelper callbacks by showing dialogs, toasts and notifications for one
 * Activity. The outer class only posts each call to a Handler on the main looper, so a call made
 * on any thread runs later on the UI thread, in the order it was posted. The inner
 * ActivityUiHelper does the actual work and owns a single ProgressDialog reference, mDialog, which
 * the waiting screen, the progress bar and the timeout all share. Each show method dismisses the
 * previous dialog first, and dismissWaitingScreen clears the reference so later progress updates
 * are ignored.
 */
package app.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.telmeno.naosdk.api.ICallback;
import com.telmeno.naosdk.api.IUIHelper;

import java.util.ArrayList;

import com.belretec.officeapp.belretec.R;

public class PostingUiHelper extends IUIHelper {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread no matter which thread
     * created this object.
     */
    Handler handler;
    /**
     * All real work is delegated here; the outer methods never touch any view themselves.
     */
    ActivityUiHelper dialogHelper;

    /**
     * The helper keeps this Activity for its whole life; the constructor itself shows nothing.
     */
    public PostingUiHelper(Activity act) {
        handler = new Handler(Looper.getMainLooper());
        dialogHelper = new ActivityUiHelper(act);
    }

    @Override
    public void dismissWaitingScreen() {
        // Posted rather than called directly, so this returns at once and the dialog closes later
        // on the UI thread; a show call posted afterwards still runs after it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.dismissWaitingScreen();
            }
        });
    }

    @Override
    public void hideProgressBar() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.hideProgressBar();
            }
        });
    }

    @Override
    public void showAlertDialog(final String title, final String msg, final ICallback callback) {
        // The arguments are final because the anonymous Runnable captures them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showAlertDialog(title,msg, callback);
            }
        });

    }


    @Override
    public void showNotification(final String title, final String msg, final int requestCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showNotification(title, msg, requestCode);
            }
        });
    }

    @Override
    public void showPopup(final String title, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showPopup(title, msg);
            }
        });
    }

    @Override
    public void showProgressBar(final String title, final String msg, final boolean cancelable, final ICallback callback,final boolean showRatio) {
        // All five settings are carried together into the posted runnable, so they reach the
        // dialog as one step.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showProgressBar(title, msg, cancelable, callback, showRatio);
            }
        });
    }

    @Override
    public void showSelectionDialog(final String title, final ArrayList<String> items, final ICallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showSelectionDialog(title, items, callback);
            }
        });
    }

    @Override
    public void showToast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showToast(msg);
            }
        });
    }

    @Override
    public void showWaitingScreen(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showWaitingScreen(msg);
            }
        });
    }

    @Override
    public void showWaitingScreenWithTimeOut(final String msg, final int maxAllowedTimeMs) {
        // The timeout clock starts only when the runnable runs, not when this method is called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showWaitingScreenWithTimeOut(msg, maxAllowedTimeMs);
            }
        });
    }

    @Override
    public void updateProgressBar(final int progress) {
        // Updates queue in order behind any pending showProgressBar, so an update posted right
        // after it lands on the new dialog.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialogHelper.updateProgressBar(progress);
            }
        });
    }


    /**
     * Must run only on the UI thread, which the outer class ensures by posting every call; it
     * extends IUIHelper too, so both levels share one set of methods.
     */
    private class ActivityUiHelper extends IUIHelper {

        Activity activity;

        /**
         * The one dialog in use at a time: each show call replaces it, dismissWaitingScreen sets
         * it to null, and hideProgressBar leaves it in place.
         */
        ProgressDialog mDialog;

        public ActivityUiHelper(Activity activity) {
            this.activity = activity;
            // A dialog exists before anything is shown, so hideProgressBar and updateProgressBar
            // have a target from the start.
            mDialog = new ProgressDialog(activity,R.style.DialogStyleAlt);

        }

        @Override
        public void dismissWaitingScreen() {
            // Nulling the reference after dismiss turns a second call into a no-op and makes
            // updateProgressBar skip until a new dialog is built.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        }

        @Override
        public void hideProgressBar() {
            // Dismisses the dialog but keeps the reference, unlike dismissWaitingScreen. Any
            // exception thrown here, including one from a null mDialog, is caught and printed, so
            // the call never throws.
            try {
                mDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void showAlertDialog(String title, String msg, final ICallback callback) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title)
                    .setMessage(msg)
                    .setIcon(android.R.drawable.ic_dialog_info);
            // The OK button is always present and reports onSuccess with an empty string when a
            // callback is given.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(callback !=null)
                        callback.onSuccess("");
                }

            });
            // Cancel is offered only when there is a callback, and it reports onFailure with an
            // empty string; without a callback the dialog has only OK.
            if(callback!=null) {
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if(callback !=null)
                            callback.onFailure("");
                    }

                });
            }
            builder.show();
        }


        @Override
        public void showNotification(String title, String msg, int requestCode) {
            // The intent reopens this same activity class, and CLEAR_TOP with SINGLE_TOP brings an
            // existing instance forward instead of stacking a new one.
            Intent i = new Intent(activity,activity.getClass());
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // An action built from the current time makes each intent differ, so
            // PendingIntent.getActivity with request code 0 returns a new pending intent instead
            // of reusing a matching one.
            i.setAction(Long.toString(System.currentTimeMillis()));
            PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, i,
                    PendingIntent.FLAG_IMMUTABLE);
            // From API 26 on, a notification is shown only on a channel: the app's office channel.
            NotificationHelper.createChannel(activity);
            // setAutoCancel(false) keeps the notification after it is tapped, and the defaults add
            // sound, vibration and lights.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(
                    activity, activity.getString(R.string.channel_id)).setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(title).setContentIntent(contentIntent)
                    .setContentText(msg).setAutoCancel(false)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // requestCode serves as the notification id, so a second call with the same code
            // replaces the first notification instead of adding another.
            notificationManager.notify(requestCode, notification.build());
        }



        @Override
        public void showPopup(String title, String msg) {
            // Returns without vibrating or showing anything once the activity is finishing.
            if (activity.isFinishing())
                return;
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 500 ms before the dialog appears; the OK button has no listener and
            // simply closes the dialog.
            vibrator.vibrate(500);
            new AlertDialog.Builder(activity, R.style.DialogStyleAlt)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, null)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .show();
        }


        @Override
        public void showProgressBar(String title, String msg, boolean cancelable, final ICallback callback, boolean showRatio) {
            if (activity.isFinishing())
                return;

            // The previous dialog is dismissed and dropped before the new one is built, so only
            // one is ever on screen.
            dismissWaitingScreen();
            mDialog = new ProgressDialog(activity,R.style.DialogStyleAlt);

            mDialog.setTitle(title);
            mDialog.setMessage(msg);
            mDialog.setCancelable(cancelable);
            // Only a cancelable dialog gets a Cancel button, which reports onFailure with an empty
            // string; closing it with back sends no callback, since no cancel listener is set.
            if(cancelable) {
                mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(callback!=null)
                                    callback.onFailure("");

                            }
                        });
            }
            // With showRatio the dialog becomes a horizontal bar from 0 to 100, so
            // updateProgressBar(40) shows 40 percent; without it the dialog keeps the spinner
            // style and progress values have no visible effect.
            if (showRatio) {
                mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mDialog.setProgress(0);
                mDialog.setMax(100);
            }
            mDialog.show();
        }

        @Override
        public void showSelectionDialog(final String title,final  ArrayList<String> options, final ICallback callback) {

            AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
            builderSingle.setTitle(title);
            // Each option becomes one single-choice row, in list order; an empty list gives a
            // dialog with only the cancel button.
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);
            for(String s:options)
                arrayAdapter.add(s);

            builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                   if(callback!=null)
                       callback.onFailure("");
                    dialog.dismiss();
                }
            });

            builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the position of the tapped row, so the callback receives that row's
                    // text, for example the second option when which is 1.
                    String strName = arrayAdapter.getItem(which);
                    if(callback!=null)
                        callback.onSuccess(strName);
                    dialog.dismiss();
                }
            });
            builderSingle.show();

        }

        @Override
        public void showToast(String msg) {
            // Toasts are skipped once the activity is finishing.
            if (activity.isFinishing())
                return;
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showWaitingScreen(String title) {
            if (activity.isFinishing())
                return;
            // Replaces any dialog already held, so two waiting screens never stack.
            dismissWaitingScreen();
            mDialog = new ProgressDialog(activity,R.style.DialogStyleAlt);
            // Not cancelable, so back presses cannot close it; only dismissWaitingScreen or a
            // later show call removes it.
            mDialog.setCancelable(false);
            mDialog.setTitle(title);
            mDialog.setMessage("Please wait..");
            mDialog.show();

        }

        @Override
        public void showWaitingScreenWithTimeOut(final String title, final int timeOutMs) {
            if (activity.isFinishing())
                return;
            dismissWaitingScreen();
            mDialog = new ProgressDialog(activity,R.style.DialogStyleAlt);
            mDialog.setCancelable(false);
            mDialog.setTitle(title);
            mDialog.setMessage("Please wait..");
            mDialog.show();
            // The dialog is not user-cancelable, so only the cancel() call below fires this
            // listener, which then shows the failure toast.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    showToast("Operation failed");
                }
            });
            // The shown dialog is captured so the timer cancels only that one. For example, with
            // timeOutMs at 5000, if showWaitingScreen replaces mDialog at 2000 ms, the check fails
            // at 5000 ms and the newer dialog stays; a dismissed, nulled dialog also gets no
            // toast.
            final ProgressDialog shown = mDialog;
            Runnable r = new Runnable() {
                public void run() {
                    if (mDialog == shown) {
                        shown.cancel();
                    }
                }
            };

            // new Handler() uses the current thread's looper, which is the main looper when this
            // is reached through the outer class.
            Handler h = new Handler();
            h.postDelayed(r, timeOutMs);
        }

        @Override
        public void updateProgressBar(int progress) {
            // Skipped after dismissWaitingScreen has nulled the reference; after hideProgressBar
            // the hidden dialog still receives the value.
            if (mDialog != null) {
                mDialog.setProgress(progress);
            }
        }
    }



}
