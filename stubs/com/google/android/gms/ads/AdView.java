package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.h.a.a_2;

/**
 * Stand-in for the ad service's banner: a load answers onAdLoaded on the main looper's next turn.
 */
public class AdView extends View {
    private a_2 listener = new a_2();

    public AdView(Context context) {
        super(context);
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }
}
