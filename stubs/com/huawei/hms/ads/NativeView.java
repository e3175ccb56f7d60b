// Huawei Ads SDK stand-in, native ad: a green box labelled with its ad id.
package com.huawei.hms.ads;

import android.content.Context;

public class NativeView extends BannerView {

    public NativeView(Context context, String adId) {
        super(context, adId);
        setBackgroundColor(0xFF2E7D32);
    }
}
