// Stand-in for androidx.appcompat's ContextThemeWrapper; a is its theme's resource id.
package f;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class f_2 extends ContextThemeWrapper {

    public final int a;

    public f_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
