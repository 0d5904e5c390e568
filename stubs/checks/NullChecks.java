// Stand-in for Kotlin's runtime checks (Intrinsics, closeFinally) and androidx.core's
// KeyEventDispatcher, which the app's renamed code calls as one class.
package checks;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

import keys.KeyEventOwner;

public final class NullChecks {

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    // Closes the stream; a failure to close is added to the error that ended the block.
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    // From API 28 the framework itself hands unhandled key events to their listeners, so nothing
    // runs before the view hierarchy.
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }

    public static boolean dispatchKeyEvent(KeyEventOwner owner, View root, Window.Callback callback, KeyEvent event) {
        return owner != null && owner.superDispatchKeyEvent(event);
    }
}
