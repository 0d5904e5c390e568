// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package i0;

import android.view.View;

public interface t_2 {
    e2_2 p(View view, e2_2 insets);
}
