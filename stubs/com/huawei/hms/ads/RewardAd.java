// Huawei Ads SDK stand-in, reward ad: an interstitial whose "看完" counts as watched to the end.
package com.huawei.hms.ads;

import android.app.AlertDialog;
import android.content.Context;

import java.util.function.Consumer;

public class RewardAd extends InterstitialAd {

    private boolean rewarded;

    public RewardAd(Context context, String adId) {
        super(context, adId);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "看完", (d, which) -> rewarded = true);
    }

    public void show(Consumer<Boolean> onClosed) {
        show(() -> onClosed.accept(rewarded));
    }
}
