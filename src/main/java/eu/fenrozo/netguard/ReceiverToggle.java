package eu.fenrozo.netguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Takes the widget's ON and OFF taps: stores "enabled", then redraws every widget.
 */
public class ReceiverToggle extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("enabled", "eu.fenrozo.netguard.ON".equals(intent.getAction())).apply();
        WidgetMain.updateWidgets(context);
    }
}
