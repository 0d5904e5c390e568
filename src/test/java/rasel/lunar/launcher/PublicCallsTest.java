/*
 * Robolectric tests of single public calls. They cover: the empty enum set's answers, the
 * view-model factory's refusal of unregistered classes, theme-overlay wrapping, window-insets
 * translation and the weather URL built from stored preferences. Each test builds its own objects
 * from the application context.
 */
package rasel.lunar.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.r0_2;

import app.collections.EmptyEnumSet;
import app.sheet.WindowInsetsTranslator;
import app.theme.ThemeOverlays;
import app.viewmodel.CreationExtras;
import app.viewmodel.InitializerEntry;
import app.viewmodel.MutableCreationExtras;
import app.viewmodel.ViewModelFactory;
import app.weather.WeatherConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emptyEnumSetAnswersAsAnEmptySet() {
        // Every query on the empty set should answer as for an empty list: size 0, no match, index
        // -1 and an out-of-bounds error for get.
        EmptyEnumSet set = new EmptyEnumSet();
        assertEquals(0, set.size());
        assertFalse(set.contains(Thread.State.NEW));
        assertEquals(-1, set.indexOf(Thread.State.NEW));
        assertEquals(-1, set.lastIndexOf(Thread.State.NEW));
        assertThrows(IndexOutOfBoundsException.class, () -> set.get(0));
    }

    @Test
    public void viewModelFactoryMakesOnlyRegisteredClasses() {
        // The factory is registered for one class only, so asking for String must fail with
        // IllegalArgumentException.
        ViewModelFactory factory = new ViewModelFactory(new InitializerEntry(r0_2.class));
        MutableCreationExtras extras = new MutableCreationExtras(new CreationExtras());
        assertTrue(factory.create(r0_2.class, extras) instanceof r0_2);
        assertThrows(IllegalArgumentException.class, () -> factory.create(String.class, extras));
    }

    @Test
    public void themeOverlayWrapsOnce() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(R.attr.theme, "@android:style/Theme.Material.Light").build();
        // The wrapper should take its theme resource from the materialThemeOverlay attribute.
        Context wrapped = ThemeOverlays.wrapWithOverlay(context, attrs, 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // The app's theme is applied over the dark overlay.
        TypedValue background = new TypedValue();
        wrapped.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(0xFFFAFAFA, background.data);
        // Wrapping an already-wrapped context returns it unchanged, and attributes without an
        // overlay return the original context.
        assertSame(wrapped, ThemeOverlays.wrapWithOverlay(wrapped, attrs, 0, 0));
        assertSame(context, ThemeOverlays.wrapWithOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void onlyTheFirstImeAnimationMovesTheView() {
        View view = new View(context);
        WindowInsetsTranslator translator = new WindowInsetsTranslator(view);
        // The expected 75 is 100 × (1 − 0.25), the first IME animation's fraction. The bars
        // animation is skipped as not IME, and the later IME at fraction 1 would give 0, so it
        // must be ignored.
        translator.initialY = 100;
        WindowInsetsAnimation bars = new WindowInsetsAnimation(WindowInsets.Type.navigationBars(), null, 100);
        WindowInsetsAnimation ime = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 100);
        WindowInsetsAnimation laterIme = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 100);
        bars.setFraction(1);
        ime.setFraction(0.25f);
        laterIme.setFraction(1);
        translator.translateToInsets(null, List.of(bars, ime, laterIme));
        assertEquals(75f, view.getTranslationY(), 0.001f);
    }

    @Test
    public void weatherUrlUsesTheUnits() {
        SharedPreferences prefs = context.getSharedPreferences("weather", 0);
        // temp_unit 1 selects imperial units and 0 selects metric.
        prefs.edit().putString("city_name", "Dhaka").putString("owm_api", "key").putInt("temp_unit", 1).commit();
        assertEquals("https://api.openweathermap.org/data/2.5/weather?q=Dhaka&APPID=key&units=imperial",
                new WeatherConfig(prefs).url);
        prefs.edit().putInt("temp_unit", 0).commit();
        assertTrue(new WeatherConfig(prefs).url.endsWith("&units=metric"));
        prefs.edit().putString("city_name", "Cox's Bazar & Teknaf, Bogur\u00e1").commit();
        // The city is percent-encoded: a space becomes %20, & becomes %26, a comma becomes %2C and
        // á becomes its UTF-8 bytes %C3%A1, while the apostrophe is left as it stands.
        assertEquals("https://api.openweathermap.org/data/2.5/weather?q=Cox's%20Bazar%20%26%20Teknaf%2C%20Bogur%C3%A1"
                + "&APPID=key&units=metric", new WeatherConfig(prefs).url);
    }
}
