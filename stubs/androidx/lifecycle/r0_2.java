// Stand-in for an androidx.lifecycle view model whose static initializer c makes a new one.
package androidx.lifecycle;

import functions.InitializerSupplier;

public final class r0_2 extends ViewModel implements InitializerSupplier {

    public static final r0_2 c = new r0_2();

    @Override
    public Object invoke(Object extras) {
        return new r0_2();
    }
}
