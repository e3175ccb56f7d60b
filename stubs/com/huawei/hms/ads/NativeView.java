// Stand-in for the Huawei Ads SDK's native ad: a green box with its ad id.
package com.huawei.hms.ads;

import android.content.Context;

public class NativeView extends BannerView {

    public NativeView(Context context, String adId) {
        super(context, adId);
        setBackgroundColor(0xFF2E7D32);
    }
}
