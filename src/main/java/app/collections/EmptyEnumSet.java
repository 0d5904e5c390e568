/*
 * An enum set that is always empty: its size is zero, every lookup reports absence and positional
 * access always fails. Membership and index queries first screen out non-enum arguments, then run
 * the parameter check on enum arguments before giving the empty answer.
 */
package app.collections;

import java.io.Serializable;

import lists.AbstractEnumSet;

import checks.NullChecks;

public final class EmptyEnumSet extends AbstractEnumSet implements Serializable {

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final boolean contains(Object element) {
        boolean found;
        if (!(element instanceof Enum)) {
            found = false;
        } else {
            Enum<?> element1 = (Enum<?>) element;
            NullChecks.checkParameterNotNull(element1, "element");
            // An empty set holds no element at any ordinal.
            found = false;
        }

        return found;
    }

    @Override
    public final Object get(int index) {
        // No index is valid for length zero, so even 0 throws, for example with "Index 0 out of
        // bounds for length 0".
        throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length 0");
    }

    @Override
    public final int indexOf(Object element) {
        int position;
        if (!(element instanceof Enum)) {
            position = -1;
        } else {
            Enum<?> element1 = (Enum<?>) element;
            NullChecks.checkParameterNotNull(element1, "element");
            position = -1;
        }

        return position;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int position;
        if (!(element instanceof Enum)) {
            position = -1;
        } else {
            Enum<?> element1 = (Enum<?>) element;
            NullChecks.checkParameterNotNull(element1, "element");
            // Delegates to indexOf, which gives -1 for every enum, so the first and last positions
            // agree.
            position = this.indexOf(element1);
        }

        return position;
    }
}
