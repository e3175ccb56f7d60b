/*
 * Starts the game: once the base activity has set itself up, this activity registers itself with
 * JSBridge and shows a splash that later script calls reach through a static field.
 */
package demo;

import android.os.Bundle;

import huawei.GameMainActivity;

public class MainActivity extends GameMainActivity {

    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }
}
