package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request builder: a() builds the request.
 */
public class d {
    public d a() {
        return this;
    }
}
