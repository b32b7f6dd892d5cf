/*
 * Loads and shows AdMob ads: a banner that stays hidden until its ad arrives, and one interstitial
 * held in a static field. The constructor stores the Context that interstitialAds needs, so it
 * must run first. interstitialShow creates or reloads the interstitial when none is ready,
 * otherwise shows it every call or at random, and closing an ad queues the next load.
 */
package eu.fenrozo.netguard.Advertize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.noroot.android.firewall.R;

import java.util.Random;

public class AdManager {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    static InterstitialAd interstitialAd;

    public AdManager(Context context) {
        AdManager.context = context;
    }


    public static void LoadBanner(AdView adView) {

        adView.loadAd(new AdRequest.Builder().build());
        // Kept GONE so no empty space shows while the request runs; onAdLoaded switches it to
        // VISIBLE.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void interstitialAds() {
        try {
            interstitialAd = new InterstitialAd(context);
            // Reads the ad unit from resources through the stored context; any failure in these
            // steps is only printed below.
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.InterstitialAdID));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdClosed() {
                    Log.d("AdManager", "onAd:Load: ");
                    // Requests the next ad as soon as one is dismissed, so a later
                    // interstitialShow finds it loaded.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Shows a loaded interstitial always when adsFrequency is 1, otherwise only when the random draw hits 1
    public static void interstitialShow(int adsFrequency) {
        Random rand = new Random();
        // Throws for an adsFrequency of zero or less, outside the try. For 3, value is 0, 1 or 2
        // and an ad shows only on 1, about one call in three; for 1, value is always 0, hence the
        // separate branch.
        int value = rand.nextInt(adsFrequency);


        try {
            if (interstitialAd != null) {
                if (interstitialAd.isLoaded()) {
                    if (adsFrequency == 1) {
                        if (interstitialAd != null) {
                            interstitialAd.show();

                        }
                    } else {
                        if (value == 1) {
                            if (interstitialAd != null) {
                                interstitialAd.show();
                            }
                        }
                    }
                } else {
                    // No ad is ready yet, so start a load and show nothing on this call.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            } else {
                interstitialAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
