/*
 * Base game activity that gates ad SDK start-up behind a privacy consent stored in shared
 * preferences, and shows ads when asked by the script side. Each ad view is created once per ad id
 * and is later found again by its tag, so repeated calls only switch its visibility. Full-screen
 * ads are created fresh on each call. When they close, their callbacks either put the banner back
 * the way JSBridge.showBanner says or report a reward result to the script. Every UI action goes
 * through runOnUiThread, because the callers may be on other threads.
 */
package huawei;

import static android.view.ViewGroup.LayoutParams.*;
import static huawei.Constants.*;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.FrameLayout;

import com.huawei.hms.ads.*;

import demo.JSBridge;

import layaair.game.browser.ExportJavaFunction;

public class GameMainActivity extends Activity {

    /**
     * Holds the most recently created instance; each onCreate overwrites it.
     */
    public static GameMainActivity sGameMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sGameMainActivity = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After MainActivity's onCreate, so the privacy dialog shows above the splash.
        if (getSharedPreferences(SP_PRIVACY_FILE_NAME, MODE_PRIVATE).getBoolean(SP_SDK_INIT_KEY, false)) {
            HwAds.init(this);
        } else {
            showPrivacy();
        }
    }

    public void showBannerAd(boolean isShow) {
        showAdView(BANNER_ID, Gravity.BOTTOM, isShow);
    }

    public void showNativeBannerAd(boolean isShow) {
        showAdView(NATIVE_BANNER_ID, Gravity.TOP, isShow);
    }

    public void showNativeAd(boolean isShow) {
        showAdView(NATIVE_BIG_IMG_ICON_ID, Gravity.CENTER, isShow);
    }

    private void showAdView(String adId, int gravity, boolean isShow) {
        runOnUiThread(() -> {
            // The decor view is searched by tag, so a second call with the same ad id reuses the
            // view added earlier instead of stacking another.
            BannerView view = getWindow().getDecorView().findViewWithTag(adId);
            if (view == null) {
                view = new BannerView(this, adId);
                view.setTag(adId);
                addContentView(view, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, gravity));
            }
            // GONE, not INVISIBLE, so a hidden ad takes no layout space.
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
    }

    public void showInterstitialAd(boolean isVideo) {
        // The close callback ignores whether the ad was watched. It only resets the banner to
        // JSBridge.showBanner, which brings back a banner that the script still wants.
        runOnUiThread(() -> new InterstitialAd(this, isVideo ? INTERSTITIAL_VIDEO_ID : INTERSTITIAL_IMG_ID,
                false).show(watched -> showBannerAd(JSBridge.showBanner)));
    }

    public void showRewardVideoAd() {
        // The result goes back to the script under the name "fetchRewardVideoAd", true only when
        // the reward ad was watched.
        runOnUiThread(() -> new InterstitialAd(this, REWARD_VIDEO_ID, true).show(rewarded ->
                ExportJavaFunction.CallBackToJS(JSBridge.class, "fetchRewardVideoAd", rewarded)));
    }

    public void showPrivacy() {
        // The message puts the app's label between the two description parts. The neutral button
        // opens PRIVACY_URL in a viewer, and dismissing without agreeing saves nothing, so the
        // dialog comes back on the next launch.
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setMessage(privacy_big_description1 + getApplicationInfo().loadLabel(getPackageManager())
                        + privacy_big_description2 + "\n\n" + privacy_small_description)
                .setNeutralButton("《隐私政策》", (d, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL))))
                .setPositiveButton("同意并继续", (d, which) -> {
                    // The flag is written before init so that later launches skip the dialog and
                    // initialise straight away in onPostCreate.
                    getSharedPreferences(SP_PRIVACY_FILE_NAME, MODE_PRIVATE).edit()
                            .putBoolean(SP_SDK_INIT_KEY, true).apply();
                    HwAds.init(this);
                })
                .show());
    }
}
