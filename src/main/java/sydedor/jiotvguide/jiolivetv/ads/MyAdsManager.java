/*
 * Shows a full-screen interstitial ad from Audience Network, falls back to an AdMob interstitial
 * if that fails, and then optionally opens the given intent. A non-cancelable dialog covers the
 * wait and is dismissed once an ad loads or the fallback fails. The caller's intent is started
 * only after the user closes an ad or when both networks fail to provide one. Audience Network
 * setup is done once per process through a static flag.
 */
package sydedor.jiotvguide.jiolivetv.ads;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MyAdsManager {

    /**
     * Static, so it is shared by every call; only the first CreateInterstitial call initializes
     * Audience Network.
     */
    private static boolean is_initialize = false;

    public static void CreateInterstitial(final Context context, final Intent intent, final String facebook_id, final String admob_interstitial) {
        if (!is_initialize) {
            AudienceNetworkAds.initialize(context);
            is_initialize = true;
        }
        // The dialog ignores outside touches and back presses, so it stays up until an ad loads or
        // the AdMob fallback fails to load.
        final CustomDialogClass customDialogClass = new CustomDialogClass(context);
        customDialogClass.setCanceledOnTouchOutside(false);
        customDialogClass.setCancelable(false);
        // Offline, the dialog is built but never shown, and the isShowing checks later skip the
        // dismiss.
        if (isNetworkConnected(context))
            customDialogClass.show();

        final InterstitialAd interstitialAd = new InterstitialAd(context, facebook_id);
        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // With a null intent, closing the ad just leaves the user on the current screen.
                if (intent != null)
                    context.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob interstitial when the Audience Network ad fails
                final com.google.android.gms.ads.InterstitialAd mInterstitialad = new com.google.android.gms.ads.InterstitialAd(context);
                mInterstitialad.setAdUnitId(admob_interstitial);
                mInterstitialad.loadAd(new AdRequest.Builder().build());
                mInterstitialad.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        mInterstitialad.show();
                        // The dialog stays visible through the Audience Network error and is
                        // cleared only once the fallback ad is ready.
                        if (customDialogClass.isShowing())
                            customDialogClass.dismiss();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (intent != null)
                            context.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // Both networks have failed here, so the dialog is cleared and navigation
                        // proceeds without an ad; the error code is not used.
                        if (customDialogClass.isShowing())
                            customDialogClass.dismiss();
                        if (intent != null)
                            context.startActivity(intent);
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                if (customDialogClass.isShowing())
                    customDialogClass.dismiss();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports an active network.
        return cm.getActiveNetworkInfo() != null;
    }
}
