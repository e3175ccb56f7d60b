/*
 * Static entry points that let the game script drive the splash dialog, ads, vibration and a
 * signing-certificate lookup. Splash updates and getFor are posted through m_Handler so they run
 * on the main thread. The ad and vibration methods run directly on the calling thread. The ad
 * methods act through GameMainActivity.sGameMainActivity. mMainActivity and
 * MainActivity.mSplashDialog must be set before the methods that use them are called. The getFor
 * result goes back to the script side through ExportJavaFunction.CallBackToJS.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import huawei.AppInfoUtils;
import huawei.GameMainActivity;
import huawei.screen_utils.LogUtil;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {

    private final static String TAG = "JSBridge";
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread, whichever
     * thread the bridge call arrives on.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Must be assigned before getVibrate or getFor is called, since both dereference it without a
     * null check.
     */
    public static Activity mMainActivity = null;
    /**
     * Holds the last isShow value parsed by fetchBannerAd. It is not changed when
     * fetchInterstitialAd or fetchFullVideoAd hide the banner directly.
     */
    public static boolean showBanner = false;
    public static void hideSplash(){
        m_Handler.post(() -> MainActivity.mSplashDialog.dismissSplash());
    }

    public static void setFontColor(final String fontColor){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts strings such as "#RRGGBB" and throws
                // IllegalArgumentException on unknown text. That exception is raised inside the
                // posted runnable on the main thread, not in the caller.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(fontColor));
            }
        });
    }
    public static void bgColor(String bgColor) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(bgColor));
            }
        });
    }

    public static void loading(double num) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 42.9 becomes 42.
                MainActivity.mSplashDialog.setPercent((int) num);
            }
        });
    }

    public static void setTips(final JSONArray tips) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any JSONException abandons the whole update, so the dialog keeps its
                    // previous tips.
                    String[] tipsList = new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++) {
                        tipsList[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(tipsList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showTextInfo(boolean show) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    public static void fetchRewardVideoAd() {
        GameMainActivity.sGameMainActivity.showRewardVideoAd();
    }

    public static void fetchBannerAd(String flag) {
        try {
            // flag must be a JSON object with a boolean isShow, for example {"isShow":true}.
            // Malformed text or a missing key is logged, and the ad state and showBanner are left
            // unchanged.
            boolean isShow = new JSONObject(flag).getBoolean("isShow");
            LogUtil.d(TAG, "fetchBannerAd: " + isShow);
            GameMainActivity.sGameMainActivity.showBannerAd(isShow);
            showBanner = isShow;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void fetchFeedBannerAd(String flag) {
        try {
            // Takes the same flag format as fetchBannerAd but leaves showBanner untouched.
            boolean isShow = new JSONObject(flag).getBoolean("isShow");
            LogUtil.d(TAG, "fetchNativeBannerAd: " + isShow);
            GameMainActivity.sGameMainActivity.showNativeBannerAd(isShow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void fetchNativeAd(String flag) {
        try {
            boolean isShow = new JSONObject(flag).getBoolean("isShow");
            LogUtil.d(TAG, "fetchNativeAd: " + isShow);
            GameMainActivity.sGameMainActivity.showNativeAd(isShow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void fetchInterstitialAd() {
        // Hides the banner before the interstitial. It differs from fetchFullVideoAd only by
        // passing false to showInterstitialAd.
        GameMainActivity.sGameMainActivity.showBannerAd(false);
        GameMainActivity.sGameMainActivity.showInterstitialAd(false);
    }

    public static void fetchFullVideoAd() {
        GameMainActivity.sGameMainActivity.showBannerAd(false);
        GameMainActivity.sGameMainActivity.showInterstitialAd(true);
    }

    public static void fetchFeedInterstitialAd() {
        // Same call as fetchNativeAd with {"isShow":true}, but with no JSON to parse.
        GameMainActivity.sGameMainActivity.showNativeAd(true);
    }

    public static void openPrivacy() {
        GameMainActivity.sGameMainActivity.showPrivacy();
    }

    public static void getVibrate() {
        Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 500 ms, on the calling thread.
        vibrator.vibrate(500);
    }


    public static void getFor(String arg) {
        m_Handler.post(() -> {
            // Reads the app's signing info with the "SHA1" algorithm on the main thread. The
            // result is logged, then passed back under the method name "getFor".
            String signInfo = AppInfoUtils.getInstance().getSignInfo(mMainActivity.getApplicationContext(),
                    mMainActivity.getPackageName(),
                    "SHA1");
            Log.d(TAG, signInfo);
            ExportJavaFunction.CallBackToJS(JSBridge.class, "getFor", signInfo);
        });
    }

}
