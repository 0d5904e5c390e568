package app.viewmodel;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.x0_2;

import checks.NullChecks;

/**
 * Builds view models from a list of class-to-initializer entries.
 */
public final class ViewModelFactory implements a1_2 {

    public final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        this.initializers = initializers;
    }

    // the last initializer registered for the class wins
    @Override
    public final x0_2 c(Class modelClass, MutableCreationExtras extras) {
        x0_2 viewModel = null;
        InitializerEntry[] entries = this.initializers;
        int index = 0;

        for (int count = entries.length; index < count; ++index) {
            InitializerEntry entry = entries[index];
            if (NullChecks.areEqual(entry.type, modelClass)) {
                Object created = entry.initializer.invoke(extras);
                // A matching result that is not an x0_2 becomes null and overwrites any earlier
                // match.
                if (!(created instanceof x0_2)) {
                    created = null;
                }

                viewModel = (x0_2) created;
            }
        }

        // No entries, no match, or a null last result all throw, naming the class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        } else {
            return viewModel;
        }
    }
}
