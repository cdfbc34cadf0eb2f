package startup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.weldeno.AlarmReceiver;

import org.joda.time.DateTime;

/**
 * Keeps the daily name-day alarm for AlarmReceiver in step with the notifications setting of the
 * "settings" preferences: set while it is on (the default), cancelled when it is off.
 */
public final class StartupHelper {
    public final Context context;

    public StartupHelper(Context context) {
        this.context = context;
    }

    public void start() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Same context, request code 0 and intent every time, so this matches the earlier
        // PendingIntent: setting replaces that alarm, and cancel removes it.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_IMMUTABLE);
        if (context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("notifications", true)) {
            // the next 9:00, so that setting the alarm again never fires it at once
            DateTime next = new DateTime().withTimeAtStartOfDay().plusHours(9);
            // At 8:30 the alarm goes to 9:00 today; at 10:00 it goes to 9:00 tomorrow.
            if (next.isBeforeNow()) {
                next = next.plusDays(1);
            }
            // Inexact: the system may move each delivery, and RTC_WAKEUP wakes the device for it.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.getMillis(), AlarmManager.INTERVAL_DAY, alarm);
        } else {
            alarmManager.cancel(alarm);
        }
    }
}
