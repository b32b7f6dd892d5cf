package eu.fenrozo.netguard.Advertize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.h.a.a_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d;
import com.google.android.gms.ads.g;
import com.noroot.android.firewall.R;

import java.util.Random;

/**
 * Keeps the context and the single interstitial in static fields shared by all callers.
 */
public class AdManager {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    static g interstitialAd;

    /**
     * Must run before interstitialAds, which reads the static context. If it has not run, the null
     * context throws inside that try and the exception is only printed.
     */
    public AdManager(Context context) {
        AdManager.context = context;
    }


    public static void LoadBanner(AdView adView) {

        adView.a(new d().a());
        // The banner stays GONE until onAdLoaded, so a failed load takes no layout space.
        adView.setVisibility(View.GONE);
        AdView adView1 = adView;
        adView1.a(new a_2() {
            @Override
            public void onAdOpened() {

                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView1.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void interstitialAds() {
        try {
            interstitialAd = new g(context);
            interstitialAd.a(context.getResources().getString(R.string.InterstitialAdID));
            interstitialAd.a(new d().a());
            interstitialAd.a(new a_2() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdClosed() {
                    Log.d("AdManager", "onAd:Load: ");
                    interstitialAd.a(new d().a());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Shows a loaded interstitial always when adsFrequency is 1, otherwise only when the random draw hits 1
    public static void interstitialShow(int adsFrequency) {
        // nextInt throws for an adsFrequency of zero or less, and this call sits outside the try,
        // so that exception reaches the caller.
        Random rand = new Random();
        // value lies in 0..adsFrequency-1. With adsFrequency 4 it is 1 one time in four.
        int value = rand.nextInt(adsFrequency);


        try {
            if (interstitialAd != null) {
                if (interstitialAd.a()) {
                    if (adsFrequency == 1) {
                        if (interstitialAd != null) {
                            interstitialAd.b();

                        }
                    } else {
                        if (value == 1) {
                            if (interstitialAd != null) {
                                interstitialAd.b();
                            }
                        }
                    }
                } else {
                    interstitialAd.a(new d().a());
                }
            } else {
                // The first call only creates the interstitial. Nothing is shown until a later
                // call.
                interstitialAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
