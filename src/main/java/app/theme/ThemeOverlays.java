/*
 * Resolves a materialThemeOverlay from a view's attributes and default style, then wraps the
 * context in it. The view's own theme attribute is then reapplied on top so that it outranks the
 * overlay. When there is nothing new to apply, the original context is returned.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import rasel.lunar.launcher.R;

public abstract class ThemeOverlays {

    /**
     * The order matters: index 0 is android:theme and is preferred, while index 1 is the app theme
     * used as a fallback.
     */
    public static final int[] THEME_ATTRS =
            new int[] {android.R.attr.theme, R.attr.theme};

    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    /**
     * Returns the context unchanged when no materialThemeOverlay resolves, or when it is already
     * a ContextThemeWrapper of that overlay. Otherwise it is wrapped once.
     */
    public static Context wrapWithOverlay(
            Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {

        TypedArray overlayArray =
                context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // A resource id of 0 means no overlay resolved.
        int materialThemeOverlay = overlayArray.getResourceId(0 /* index */, 0);
        // The TypedArray must be recycled after it is read and before it is discarded.
        overlayArray.recycle();
        boolean hasMaterialThemeOverlayDefined = materialThemeOverlay != 0;
        // Skip contexts that already carry this overlay
        boolean handleMaterialThemeOverlay =
                !(context instanceof ContextThemeWrapper)
                        || ((ContextThemeWrapper) context).getThemeResId() != materialThemeOverlay;
        if (hasMaterialThemeOverlayDefined && handleMaterialThemeOverlay) {
            ContextThemeWrapper wrapped = new ContextThemeWrapper(context, materialThemeOverlay);
            // Read from the original context and only from attributeSet, without the default style
            // arguments.
            TypedArray a =
                    context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int localTheme = a.getResourceId(0 /* index */, 0);
            int fallbackTheme = a.getResourceId(1 /* index */, 0);
            a.recycle();
            // For example, a local theme of 0 with a fallback of X gives X, while a nonzero local
            // theme always wins.
            int actualTheme = localTheme != 0 ? localTheme : fallbackTheme;
            if (actualTheme != 0) {
                // Passing force=true overrides values already set by the overlay, so an explicit
                // theme on the view takes precedence.
                wrapped.getTheme().applyStyle(actualTheme, true);
            }
            return wrapped;
        }
        return context;
    }

}
