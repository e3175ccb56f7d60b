/*
 * Returns the fingerprint of an installed package's first signing certificate as colon-separated
 * upper-case hex, digested with whatever MessageDigest algorithm the caller names. It is served
 * through one shared, stateless instance.
 */
package huawei;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class AppInfoUtils {

    private static final AppInfoUtils sInstance = new AppInfoUtils();

    public static AppInfoUtils getInstance() {
        return sInstance;
    }

    public String getSignInfo(Context context, String packageName, String algorithm) {
        StringBuilder hex = new StringBuilder();
        try {
            byte[] cert = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            for (byte b : MessageDigest.getInstance(algorithm).digest(cert)) {
                // Only the first byte has no leading colon, so the bytes 0x0C and 0xA6 become
                // "0C:A6".
                hex.append(String.format(hex.length() == 0 ? "%02X" : ":%02X", b));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hex.toString();
    }
}
