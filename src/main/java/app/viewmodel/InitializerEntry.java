/*
 * Pairs a model class with the initializer used to build it; every entry gets the same default
 * initializer, r0_2.c, whatever its class.
 */
package app.viewmodel;

import functions.InitializerSupplier;

import androidx.lifecycle.r0_2;

public final class InitializerEntry {

    public final Class type;

    public final InitializerSupplier initializer;

    public InitializerEntry(Class type) {
        r0_2 defaultInitializer = r0_2.c;
        this.type = type;
        this.initializer = defaultInitializer;
    }
}
