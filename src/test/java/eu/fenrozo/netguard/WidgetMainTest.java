/*
 * Drives the home-screen widget under Robolectric's AppWidgetManager shadow and checks its icon
 * against the stored "enabled" preference. icon() reads which drawable resource the widget's
 * ImageView was built from, and tap() clicks a widget and idles the main looper so that whatever
 * the click sends is delivered before the next check.
 */
package eu.fenrozo.netguard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.noroot.android.firewall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetMainTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /**
     * Assumes the widget layout's root view is an ImageView; the cast fails otherwise.
     */
    private int icon(int widgetId) {
        return shadowOf(((ImageView) widgets.getViewFor(widgetId)).getDrawable()).getCreatedFromResId();
    }

    private void tap(int widgetId) {
        widgets.getViewFor(widgetId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void placedWidgetShowsEnabled() {
        // Stored before the widget is created so that its first draw already reads true.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("enabled", true).apply();
        assertEquals(R.drawable.ic_security_white_24dp, icon(widgets.createWidget(WidgetMain.class, R.layout.widgetmain)));
    }

    @Test
    public void tapTogglesEnabledOnEveryWidget() {
        int[] ids = widgets.createWidgets(WidgetMain.class, R.layout.widgetmain, 2);
        // With no preference written in this test, the widget is expected to show the _60 icon.
        assertEquals(R.drawable.ic_security_white_24dp_60, icon(ids[1]));
        // Tapping one widget is expected to redraw the other as well, so the icon is read from the
        // widget that was not tapped.
        tap(ids[0]);
        assertEquals(R.drawable.ic_security_white_24dp, icon(ids[1]));
        tap(ids[1]);
        assertEquals(R.drawable.ic_security_white_24dp_60, icon(ids[0]));
    }

    @Test
    public void updateWidgetsWithNoWidgetPlacedThrowsNothing() {
        // Passes as long as updateWidgets returns without throwing when no widget ids exist.
        WidgetMain.updateWidgets(context);
    }
}
