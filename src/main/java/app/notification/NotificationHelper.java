/*
 * Builds notifications and the app's notification channel. buildNotification picks the platform
 * builder with a channel id on API 26 and above, or the support builder without a channel below
 * that. In both cases it sets the same title, text, icon, tap intent, auto-cancel and ongoing
 * flags and adds one action per ActionSpec. createChannel registers the low-importance channel
 * whose id, name and description come from string resources; on API 26+ its result is what
 * buildNotification needs.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import java.util.List;

import com.belretec.officeapp.belretec.R;

public class NotificationHelper {

  public static Notification buildNotification(Context c,
                                               String title,
                                               String text,
                                               int icon,
                                               NotificationChannel channel,
                                               boolean playSound,
                                               boolean autoCancel,
                                               boolean ongoing,
                                               PendingIntent intent,
                                               List<ActionSpec> actions) {

    int sdk = Build.VERSION.SDK_INT;

    // On API 26+ the channel must be non-null, because its id is read here; createChannel returns
    // null only below API 26, where this branch is not taken.
    if (sdk >= Build.VERSION_CODES.O) {
      Notification.Builder builder =
          ChannelBuilders.createBuilder(c, channel.getId())
              .setContentTitle(title)
              .setContentText(text)
              .setSmallIcon(icon)
              .setContentIntent(intent)
              .setAutoCancel(autoCancel)
              .setOngoing(ongoing);

      // A null list adds no actions, and neither does an empty one; each entry becomes one action
      // button in list order.
      if (actions != null) {
        for (ActionSpec action : actions) {
          Notification.Action compatAction =
              new Notification.Action.Builder(
                  action.icon, action.title, action.intent)
                  .build();

          builder.addAction(compatAction);
        }
      }

      return builder.build();
    } else {
      // Below API 26 the channel argument is never read, so a null returned by createChannel is
      // fine here.
      NotificationCompat.Builder builder =
          new NotificationCompat.Builder(c)
              .setContentTitle(title)
              .setContentText(text)
              .setSmallIcon(icon)
              .setContentIntent(intent)
              .setAutoCancel(autoCancel)
              .setOngoing(ongoing);


      // playSound is read only in this branch, where it attaches the system default notification
      // sound.
      if(playSound) {
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
      }

      if (actions != null) {
        for (ActionSpec action : actions) {
          NotificationCompat.Action compatAction =
              new NotificationCompat.Action.Builder(
                  action.icon, action.title, action.intent)
                  .build();

          builder.addAction(compatAction);
        }
      }

      return builder.build();
    }
  }

  public static NotificationChannel createChannel(Context c) {
    // The manager is fetched on every call but used only on API 26+.
    NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    NotificationChannel notificationChannel = null;

    // Below API 26 no channel is created, so the method returns null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationChannel =
          new NotificationChannel(c.getString(R.string.channel_id),
              c.getString(R.string.channel_name),
              NotificationManager.IMPORTANCE_LOW);

      notificationChannel.setDescription(c.getString(R.string.channel_description));

      // Registering a channel with an id that already exists does not add a second channel, so
      // repeated calls are allowed.
      notificationManager.createNotificationChannel(notificationChannel);
    }
    return notificationChannel;
  }

  /**
   * Holds one action's title, icon and tap intent. The fields are private, but the enclosing class
   * reads them directly, which Java permits for nested classes.
   */
  public static class ActionSpec {
    private String title;
    private int icon;
    private PendingIntent intent;
  }
}
