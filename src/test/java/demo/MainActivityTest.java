/*
 * Robolectric tests that drive the app through JSBridge's static calls the way a game script
 * would, then check the vibration, the signature answer, the privacy flow, the splash and the ads.
 * Each test gets a freshly set-up MainActivity, which shows the splash and, with no stored
 * consent, the privacy dialog. Posted and delayed work runs only when idle advances the main
 * looper's clock. The stub ads and callbacks report through log lines, which the checks read back.
 */
package demo;

import static huawei.Constants.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.os.*;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void idle(long seconds) {
        // Runs every main-looper task due within the given number of seconds, including the
        // splash's three-second tip posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling right after the click lets dismiss listeners and anything they post run before
        // the next check.
        idle(0);
    }

    private boolean shown(String adId) {
        // findViewWithTag gives null for an ad that was never requested, so call this only after
        // that ad's first fetch.
        return activity.getWindow().getDecorView().findViewWithTag(adId).isShown();
    }

    private static String answers() {
        // Collects the logged script answers, each shaped "class.method -> value".
        return ShadowLog.getLogsForTag("ExportJavaFunction").toString();
    }

    /** The README's start. */
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // The certificate an installer would give the app.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[] {new Signature("0102")};
        JSBridge.getVibrate();
        JSBridge.getFor("");
        // Lets whatever the two calls posted to the main looper run before the results are read.
        idle(0);
        assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        // The expected answer follows AppInfoUtils.getSignInfo's colon-separated upper-case hex
        // format for the certificate set above.
        assertTrue(answers().contains("getFor -> 0C:A6:23:E2:85:5F:2C:75:C8:42:AD:30:2F:E8:20:E4:1B:4D:19:7D"));
    }

    @Test
    public void privacyShowsAboveTheSplashUntilAgreed() {
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("【Demo Game】"));
        // Agreeing saves consent and logs one init. The second activity then finds the flag, logs
        // the second init and shows no dialog, so its splash is the latest dialog.
        press(AlertDialog.BUTTON_POSITIVE);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(MainActivity.mSplashDialog, ShadowDialog.getLatestDialog());
        assertEquals(2, ShadowLog.getLogsForTag("HwAds").size());
        JSBridge.openPrivacy();
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(PRIVACY_URL, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void splashFollowsTheScript() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        // 42.9 is shown as "42%", so the fraction is dropped.
        JSBridge.loading(42.9);
        JSBridge.setTips(new JSONArray("[\"a\",\"b\"]"));
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#0000FF");
        // Tips start with "a" at 0 s and "b" at 3 s, with the next tip due at 6 s, so at 4 s the
        // tip reads "b".
        idle(4);
        assertEquals("42%b", splash.mPercentView.getText() + "" + splash.mTipsView.getText());
        // A six-digit colour comes back with full alpha.
        assertEquals(0xFFFF0000, splash.mTipsView.getCurrentTextColor());
        assertEquals(0xFF0000FF, ((ColorDrawable) splash.getWindow().getDecorView().getBackground()).getColor());
        // At 7 s the 6 s post has wrapped the tips back to "a".
        idle(3);
        assertEquals("a", splash.mTipsView.getText().toString());
        // An empty list cancels the cycle, so nothing changes the tip text afterwards.
        JSBridge.setTips(new JSONArray());
        JSBridge.showTextInfo(false);
        idle(0);
        assertFalse(splash.mPercentView.isShown() || splash.mTipsView.isShown());
        JSBridge.hideSplash();
        idle(0);
        assertFalse(splash.isShowing());
    }

    @Test
    public void adsFollowTheScript() {
        JSBridge.fetchBannerAd("{\"isShow\":true}");
        JSBridge.fetchBannerAd("{\"isShow\":1}");
        JSBridge.fetchFeedBannerAd("{\"isShow\":true}");
        JSBridge.fetchFeedInterstitialAd();
        JSBridge.fetchNativeAd("{\"isShow\":false}");
        assertTrue(shown(NATIVE_BANNER_ID) && !shown(NATIVE_BIG_IMG_ICON_ID));
        JSBridge.fetchInterstitialAd();
        // The banner stays hidden while the interstitial is open, and closing it with the positive
        // button brings the banner back.
        assertFalse(shown(BANNER_ID));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shown(BANNER_ID));
        JSBridge.fetchBannerAd("{\"isShow\":false}");
        JSBridge.fetchFullVideoAd();
        press(AlertDialog.BUTTON_POSITIVE);
        // The banner was turned off before this ad, so after it closes the banner stays hidden.
        assertFalse(shown(BANNER_ID));
        JSBridge.fetchRewardVideoAd();
        // The negative button is the reward ad's "看完", so this ad reports true and the next one,
        // closed unwatched, reports false, in that order.
        press(AlertDialog.BUTTON_NEGATIVE);
        JSBridge.fetchRewardVideoAd();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(answers().matches("(?s).*VideoAd -> true.*VideoAd -> false.*"));
    }
}
