/*
 * Runs the ad manager under Robolectric against the ad stubs, whose loads finish only when tasks
 * posted to the main looper run, so each test calls idle() to let a load complete. The tests check
 * the banner's visibility around its load, that showing an interstitial uses it up and a new one
 * then loads, and which calls to interstitialShow open an ad.
 */
package eu.fenrozo.netguard.Advertize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

import eu.fenrozo.netguard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Runs every task queued on the main looper, which is where both stubs post onAdLoaded; until
     * it runs, no ad counts as loaded.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerTurnsVisibleOnceLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Before the posted load runs the banner is expected to be hidden, and visible only after
        // idle() delivers onAdLoaded.
        assertEquals(View.GONE, banner.getVisibility());
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void launchLoadsAnInterstitialThatReloadsAfterClose() {
        // Cleared because the field is static and could still hold an ad from an earlier test.
        AdManager.interstitialAd = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(AdManager.interstitialAd.isLoaded());
        AdManager.interstitialShow(1);
        // The stub's show() clears its loaded flag, and the assertion after idle() expects a fresh
        // load to have been requested.
        assertFalse(AdManager.interstitialAd.isLoaded());
        idle();
        assertTrue(AdManager.interstitialAd.isLoaded());
    }

    @Test
    public void interstitialShowShowsOnlyALoadedAd() {
        AdManager.interstitialAd = null;
        new AdManager(RuntimeEnvironment.getApplication());
        // Called before the posted load has run, so nothing is loaded and no ad opens.
        AdManager.interstitialShow(1);
        idle();
        int[] opened = {0};
        // Replaces the listener the stub held before, so from here on only this counter hears the
        // stub's callbacks.
        AdManager.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0]++;
            }
        });
        AdManager.interstitialShow(1);
        assertEquals(1, opened[0]);
        // The ad was used up by the call above and the stub's new load is still only posted, so
        // nothing opens this time.
        AdManager.interstitialShow(1);
        idle();
        assertTrue(AdManager.interstitialAd.isLoaded());
        // A frequency of zero is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> AdManager.interstitialShow(0));
    }
}
