// Stand-in for the Huawei Ads SDK's init: it only logs.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;

public class HwAds {

    public static void init(Context context) {
        Log.i("HwAds", "init " + context.getPackageName());
    }
}
