// Stand-in for the Audience Network SDK: no fill for an empty placement id, else the ad is a plain dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike the real SDK, which fetches over the network, this stub fills unless the
        // placement id is empty.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId))
                listener.onError(this, new AdError());
            else
                listener.onAdLoaded(this);
        });
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.setTitle("Ad");
        dialog.setOnDismissListener(d -> listener.onInterstitialDismissed(this));
        dialog.show();
    }
}
