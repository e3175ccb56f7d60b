// Stand-in for the Huawei Ads SDK's reward ad: "看完" counts as watched.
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
