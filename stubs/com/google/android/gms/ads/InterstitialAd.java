// Stand-in for the Google Mobile Ads SDK: no fill (code 3) for an empty ad unit id, else the ad is a plain dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId))
                listener.onAdFailedToLoad(3);
            else
                listener.onAdLoaded();
        });
    }

    /**
     * Plain dialog here; the real SDK opens its own ad activity.
     */
    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.setTitle("Ad");
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
    }
}
