/*
 * Robolectric tests for MyAdsManager.CreateInterstitial that check which dialogs appear and when
 * the given intent starts. An empty id makes that network's ad fail to load, so the tests cover
 * three paths: Audience Network showing, the fallback to AdMob, and both failing while offline.
 */
package sydedor.jiotvguide.jiolivetv.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyAdsManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Dialog show(String facebookId, String admobId) {
        MyAdsManager.CreateInterstitial(activity, new Intent("next"), facebookId, admobId);
        // Captured before idling, because the posted load callback shows the ad dialog, which then
        // becomes the latest dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        return loading;
    }

    private void assertStarted() {
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * The intent must not start while the ad is open; only dismissing the ad and idling the looper
     * starts it.
     */
    private void closeAdShownOver(Dialog loading) {
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(loading, ad);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        assertStarted();
    }

    @Test
    public void showsAudienceNetworkAdAndStartsIntentWhenClosed() {
        Dialog loading = show("placement", "unit");
        assertTrue(loading instanceof CustomDialogClass);
        closeAdShownOver(loading);
    }

    @Test
    public void fallsBackToAdMobWhenAudienceNetworkFails() {
        closeAdShownOver(show("", "unit"));
    }

    @Test
    public void offlineShowsNoDialogAndStartsIntentWhenBothAdsFail() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Both loads fail, so no dialog ever appears, yet the intent still starts.
        assertNull(show("", ""));
        assertStarted();
    }
}
