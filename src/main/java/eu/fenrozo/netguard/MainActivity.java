package eu.fenrozo.netguard;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdView;

import eu.fenrozo.netguard.Advertize.AdManager;

/**
 * Launcher screen: a banner as its only content, and an interstitial offered on each resume.
 */
public class MainActivity extends Activity {
    static final int ADS_FREQUENCY = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdManager(this);
        AdView adView = new AdView(this);
        setContentView(adView);
        AdManager.LoadBanner(adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.interstitialShow(ADS_FREQUENCY);
    }
}
