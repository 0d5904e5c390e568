// Stand-in for Kotlin's AbstractList: java.util.AbstractList whose size is getSize().
package lists;

import java.util.AbstractList;

public abstract class AbstractEnumSet extends AbstractList {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
