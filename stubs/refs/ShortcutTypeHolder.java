// Stand-in for Kotlin's Ref.ObjectRef: a value that lambdas share and change.
package refs;

public final class ShortcutTypeHolder {
    public Object value;
}
