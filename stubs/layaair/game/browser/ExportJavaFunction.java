// Stand-in for the LayaAir engine's answer channel: it only logs.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {

    public static void CallBackToJS(Class<?> cls, String methodName, Object value) {
        Log.i("ExportJavaFunction", cls.getName() + "." + methodName + " -> " + value);
    }
}
