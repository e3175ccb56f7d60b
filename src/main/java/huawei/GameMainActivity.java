package huawei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.BannerView;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.NativeView;
import com.huawei.hms.ads.RewardAd;

import demo.JSBridge;

import java.util.function.BiFunction;

import layaair.game.browser.ExportJavaFunction;

public class GameMainActivity extends Activity {

    public static GameMainActivity sGameMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sGameMainActivity = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After MainActivity's onCreate, so that the privacy dialog shows above the splash.
        if (getSharedPreferences(Constants.SP_PRIVACY_FILE_NAME, MODE_PRIVATE).getBoolean(Constants.SP_SDK_INIT_KEY, false)) {
            HwAds.init(this);
        } else {
            showPrivacy();
        }
    }

    public void showBannerAd(boolean isShow) {
        showAdView(Constants.BANNER_ID, BannerView::new, Gravity.BOTTOM, isShow);
    }

    public void showNativeBannerAd(boolean isShow) {
        showAdView(Constants.NATIVE_BANNER_ID, NativeView::new, Gravity.TOP, isShow);
    }

    public void showNativeAd(boolean isShow) {
        showAdView(Constants.NATIVE_BIG_IMG_ICON_ID, NativeView::new, Gravity.CENTER, isShow);
    }

    private void showAdView(String adId, BiFunction<Activity, String, BannerView> create, int gravity, boolean isShow) {
        runOnUiThread(() -> {
            BannerView view = getWindow().getDecorView().findViewWithTag(adId);
            if (view == null) {
                view = create.apply(this, adId);
                view.setTag(adId);
                addContentView(view, new FrameLayout.LayoutParams(-1, -2, gravity));
            }
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
    }

    public void showInterstitialAd(boolean isVideo) {
        runOnUiThread(() -> new InterstitialAd(this,
                isVideo ? Constants.INTERSTITIAL_VIDEO_ID : Constants.INTERSTITIAL_IMG_ID).show(() -> {
            if (JSBridge.showBanner) {
                showBannerAd(true);
            }
        }));
    }

    public void showRewardVideoAd() {
        runOnUiThread(() -> new RewardAd(this, Constants.REWARD_VIDEO_ID).show(rewarded ->
                ExportJavaFunction.CallBackToJS(JSBridge.class, "fetchRewardVideoAd", rewarded)));
    }

    public void showPrivacy() {
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setMessage(Constants.privacy_big_description1 + getApplicationInfo().loadLabel(getPackageManager())
                        + Constants.privacy_big_description2 + "\n\n" + Constants.privacy_small_description)
                .setNeutralButton("《隐私政策》", (d, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_URL))))
                .setPositiveButton("同意并继续", (d, which) -> {
                    getSharedPreferences(Constants.SP_PRIVACY_FILE_NAME, MODE_PRIVATE).edit()
                            .putBoolean(Constants.SP_SDK_INIT_KEY, true).apply();
                    HwAds.init(this);
                })
                .show());
    }
}
