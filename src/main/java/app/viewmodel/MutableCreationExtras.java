/*
 * Creation extras seeded with every entry of an existing set, copied into this set's map at
 * construction.
 */
package app.viewmodel;

import checks.NullChecks;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        NullChecks.checkParameterNotNull(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
