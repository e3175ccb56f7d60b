package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import huawei.Constants;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    private boolean shown(String adId) {
        return activity.getWindow().getDecorView().findViewWithTag(adId).getVisibility() == View.VISIBLE;
    }

    private static String answers() {
        return ShadowLog.getLogsForTag("ExportJavaFunction").toString();
    }

    /** The start (README): plays the engine's part and prints the log, with the answers. */
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // The certificate an installer would give the app.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[] {new Signature("0102")};
        JSBridge.loading(100);
        JSBridge.fetchBannerAd("{\"isShow\":true}");
        JSBridge.getFor("");
        idle(0);
        assertTrue(answers().contains("getFor -> 0C:A6:23:E2:85:5F:2C:75:C8:42:AD:30:2F:E8:20:E4:1B:4D:19:7D"));
    }

    @Test
    public void consentIsAskedAboveTheSplashOnce() {
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        press(AlertDialog.BUTTON_POSITIVE);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(MainActivity.mSplashDialog, ShadowDialog.getLatestDialog());
        assertEquals(2, ShadowLog.getLogsForTag("HwAds").size());
    }

    @Test
    public void splashFollowsTheScript() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        JSBridge.loading(42.9);
        JSBridge.setTips(new JSONArray("[\"a\",\"b\"]"));
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#0000FF");
        idle(3);
        assertEquals("42%", splash.mPercentView.getText().toString());
        assertEquals("b", splash.mTipsView.getText().toString());
        assertEquals(0xFFFF0000, splash.mTipsView.getCurrentTextColor());
        assertEquals(0xFF0000FF, ((ColorDrawable) splash.mLayout.getBackground()).getColor());
        idle(3);
        assertEquals("a", splash.mTipsView.getText().toString());
        JSBridge.showTextInfo(false);
        JSBridge.hideSplash();
        idle(0);
        assertEquals(View.GONE, splash.mPercentView.getVisibility());
        assertFalse(splash.isShowing());
    }

    @Test
    public void bannerFollowsTheScriptFromTheEnginesThread() throws Exception {
        Thread engine = new Thread(() -> JSBridge.fetchBannerAd("{\"isShow\":true}"));
        engine.start();
        engine.join();
        idle(0);
        JSBridge.fetchBannerAd("{\"isShow\":1}");
        assertTrue(shown(Constants.BANNER_ID) && JSBridge.showBanner);
        JSBridge.fetchBannerAd("{\"isShow\":false}");
        assertFalse(shown(Constants.BANNER_ID) || JSBridge.showBanner);
    }

    @Test
    public void nativeAdsShowAndHide() {
        JSBridge.fetchFeedBannerAd("{\"isShow\":true}");
        JSBridge.fetchFeedInterstitialAd();
        assertTrue(shown(Constants.NATIVE_BANNER_ID) && shown(Constants.NATIVE_BIG_IMG_ICON_ID));
        JSBridge.fetchNativeAd("{\"isShow\":false}");
        assertFalse(shown(Constants.NATIVE_BIG_IMG_ICON_ID));
    }

    @Test
    public void bannerComesBackAfterInterstitialOnlyWhenWanted() {
        JSBridge.fetchBannerAd("{\"isShow\":true}");
        JSBridge.fetchInterstitialAd();
        assertFalse(shown(Constants.BANNER_ID));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shown(Constants.BANNER_ID));
        JSBridge.fetchBannerAd("{\"isShow\":false}");
        JSBridge.fetchFullVideoAd();
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(shown(Constants.BANNER_ID));
    }

    @Test
    public void rewardAnswerSaysWhetherTheAdWasWatched() {
        JSBridge.fetchRewardVideoAd();
        press(AlertDialog.BUTTON_NEGATIVE);
        JSBridge.fetchRewardVideoAd();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(answers().matches("(?s).*fetchRewardVideoAd -> true.*fetchRewardVideoAd -> false.*"));
    }

    @Test
    public void privacyShowsTheLabelAndOpensThePolicy() {
        JSBridge.openPrivacy();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("【Demo Game】"));
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Constants.PRIVACY_URL, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void vibratesForHalfASecond() {
        JSBridge.getVibrate();
        assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }
}
