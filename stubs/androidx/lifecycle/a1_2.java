// Stand-in for androidx.lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public interface a1_2 {
    x0_2 c(Class modelClass, MutableCreationExtras extras);
}
