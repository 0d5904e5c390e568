// Stand-in for androidx.lifecycle's ViewModelProvider, for its Factory.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public final class ViewModelProvider {

    public interface Factory {
        ViewModel create(Class modelClass, MutableCreationExtras extras);
    }
}
