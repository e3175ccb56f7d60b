// Stand-in for the Huawei Ads SDK's ad views: a dark box in a colour of its ad id, labelled with that id.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context, String adId) {
        super(context);
        setBackgroundColor(0xFF000000 | adId.hashCode() & 0x7F7F7F);
        setText(adId);
    }
}
