/*
 * Gathers what the daily notification needs and registers its channel as soon as a helper is
 * built, so a notification posted on channelId afterwards finds its channel; title is preset and
 * body starts empty.
 */
package app.click;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * What the daily notification needs: its context, its channel (created here) and its texts.
 */
public final class NotificationHelper {
    public final Context context;
    public final String channelId = "eortologio";
    public String title = "Γιορτάζουν σήμερα";
    public String body = "";

    public NotificationHelper(Context context) {
        this.context = context;
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName("Εορτολόγιο").build());
    }
}
