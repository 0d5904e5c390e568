// Stand-in for androidx's IntentCompat, here reading the RSS job's rss_receiver extra.
package androidx.activity;

import android.content.Intent;
import android.os.ResultReceiver;

public final class o_2 {

    public static Object l(Intent intent) {
        return intent.getParcelableExtra("rss_receiver", ResultReceiver.class);
    }
}
