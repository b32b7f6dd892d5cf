/*
 * Draws every home-screen widget of this provider as one icon that toggles the app's enabled
 * preference. Both the system's onUpdate and updateWidgets, which looks up this provider's widget
 * IDs itself, go through update. It reads the preference, picks the broadcast that flips it and
 * the matching icon, and pushes the same views to each widget.
 */
package eu.fenrozo.netguard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.noroot.android.firewall.R;

public class WidgetMain extends AppWidgetProvider {
    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        update(appWidgetIds, appWidgetManager, ctx);
    }

    private static void update(int[] appWidgetIds, AppWidgetManager appWidgetManager, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean enabled = prefs.getBoolean("enabled", false);
        try {
            // Tapping sends the opposite of the current state, OFF while enabled and ON otherwise;
            // setPackage limits delivery to this app.
            Intent toggle = new Intent(enabled ? "eu.fenrozo.netguard.OFF" : "eu.fenrozo.netguard.ON");
            toggle.setPackage(context.getPackageName());
            // One PendingIntent serves all widgets; FLAG_UPDATE_CURRENT reuses an existing one for
            // the same action.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, toggle, PendingIntent.FLAG_UPDATE_CURRENT);
            for (int widgetId : appWidgetIds) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widgetmain);
                views.setOnClickPendingIntent(R.id.ivEnabled, pi);
                views.setImageViewResource(R.id.ivEnabled, enabled ? R.drawable.ic_security_white_24dp : R.drawable.ic_security_white_24dp_60);
                appWidgetManager.updateAppWidget(widgetId, views);
            }
        } catch (Throwable ex) {
            try {
                // Errors are only logged, and a failure while logging is caught and logged once
                // more.
                Log.e("NetGuard.Widget", ex.toString() + "\n" + Log.getStackTraceString(ex));
            } catch (Throwable ex1) {
                Log.e("NetGuard.Widget", ex1.toString() + "\n" + Log.getStackTraceString(ex1));
            }
        }
    }

    public static void updateWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        update(appWidgetManager
                .getAppWidgetIds(new ComponentName(context, WidgetMain.class)), appWidgetManager, context);
    }
}
