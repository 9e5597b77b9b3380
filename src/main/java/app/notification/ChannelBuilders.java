/*
 * Creates a platform Notification.Builder bound to the given channel id; this two-argument
 * constructor exists only from API 26.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

public final class ChannelBuilders {

  public static Notification.Builder createBuilder(
      Context context, String channelId) {

    return new Notification.Builder(context,
        channelId);
  }
}
