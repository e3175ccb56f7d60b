// Stand-in for the Huawei Ads SDK's interstitial: a dialog with a close button.
package com.huawei.hms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {

    protected final AlertDialog dialog;

    public InterstitialAd(Context context, String adId) {
        dialog = new AlertDialog.Builder(context).setTitle(adId).setPositiveButton("关闭", null).create();
    }

    public void show(Runnable onClosed) {
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }
}
