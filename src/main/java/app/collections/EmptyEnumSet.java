package app.collections;

import java.io.Serializable;

import lists.AbstractEnumSet;

import checks.NullChecks;

public final class EmptyEnumSet extends AbstractEnumSet implements Serializable {

    @Override
    public final int getSize() {
        throw null;
    }

    @Override
    public final boolean contains(Object element) {
        boolean found;
        // Non-enum elements give false without any lookup.
        if (!(element instanceof Enum)) {
            found = false;
        } else {
            Enum<?> element1 = (Enum<?>) element;
            NullChecks.checkParameterNotNull(element1, "element");
            int ordinal = element1.ordinal();
            NullChecks.checkParameterNotNull(null, "<this>");
            if (ordinal >= 0) {
                throw null;
            } else {
                found = false;
            }
        }

        return found;
    }

    @Override
    public final Object get(int index) {
        throw null;
    }

    @Override
    public final int indexOf(Object element) {
        int position;
        if (!(element instanceof Enum)) {
            position = -1;
        } else {
            Enum<?> element1 = (Enum<?>) element;
            NullChecks.checkParameterNotNull(element1, "element");
            int ordinal = element1.ordinal();
            NullChecks.checkParameterNotNull(null, "<this>");
            if (ordinal >= 0) {
                throw null;
            } else {
                position = -1;
            }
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
            // lastIndexOf always equals indexOf here.
            position = this.indexOf(element1);
        }

        return position;
    }
}
