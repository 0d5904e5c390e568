/*
 * Holds the system notification manager, looked up from the given activity at construction.
 */
package app.jobs;

import android.app.NotificationManager;

import java.util.HashSet;

public final class NotificationHelper {

    static {
        new HashSet<>();
    }

    public final NotificationManager notificationManager;

    public NotificationHelper(androidx.activity.ComponentActivity context) {
        super();
        // A by-name service lookup returns Object, hence the cast.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
