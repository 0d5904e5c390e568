/*
 * Builds a view model by scanning the registered initializer entries for the requested class and
 * calling each match with the creation extras. If nothing matches, or the last match produces
 * something other than a ViewModel, the call ends in an IllegalArgumentException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.NullChecks;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        this.initializers = initializers;
    }

    // the last initializer registered for the class wins
    @Override
    public final ViewModel create(Class modelClass, MutableCreationExtras extras) {
        ViewModel viewModel = null;
        InitializerEntry[] entries = this.initializers;
        int index = 0;

        // The scan never stops early, so every matching initializer is invoked, not just the last.
        for (int count = entries.length; index < count; ++index) {
            InitializerEntry entry = entries[index];
            if (NullChecks.areEqual(entry.type, modelClass)) {
                Object created = entry.initializer.invoke(extras);
                // A matching result that is not a ViewModel becomes null and overwrites any earlier
                // match.
                if (!(created instanceof ViewModel)) {
                    created = null;
                }

                viewModel = (ViewModel) created;
            }
        }

        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        } else {
            return viewModel;
        }
    }
}
