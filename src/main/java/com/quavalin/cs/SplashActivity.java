/*
 * Splash screen that, once its display time ends, decides whether the privacy prompt must be shown
 * before MainActivity starts. The decision rests on one SharedPreferences entry: an empty
 * hadShowProto value means the prompt has not been accepted yet. Accepting writes the flag and
 * opens MainActivity. Declining finishes the splash and ends the process, so the game does not
 * start without acceptance.
 */
package com.quavalin.cs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.zentalix.BaseCallBack;
import com.zentalix.GameSplashActivity;
import com.zentalix.Sdk;

public class SplashActivity extends GameSplashActivity {

    /**
     * 闪屏时间结束后，启动游戏主界面
     */
    @Override
    public void onSplashStop() {
        // On first launch (flag empty) the SDK's privacy dialog is shown; later launches go
        // straight to MainActivity.
        if (needShowPrivace()) {
            Sdk.getInstance().showPrivace(this, new BaseCallBack() {
                @Override
                public void onSuccess(Object... obj) {
                    // The flag is saved before MainActivity starts, so the next launch skips the
                    // prompt.
                    saveShowPrivaceFlag();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    SplashActivity.this.finish();
                }

                @Override
                public void onFailed(Object... obj) {
                    //没同意就终止进程
                    SplashActivity.this.finish();
                    // finish alone would only close this screen; System.exit(0) ends the whole
                    // process.
                    System.exit(0);
                }
            });
        }else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            this.finish();
        }
    }

    /**
     * 闪屏的背景颜色（白色）
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }


    private void saveShowPrivaceFlag() {
        SharedPreferences sp = getSharedPreferences("showProto", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("hadShowProto", "1");
        editor.apply();
    }

    /**
     * Any non-empty stored value counts as shown, and saveShowPrivaceFlag only ever writes "1".
     */
    private boolean needShowPrivace() {
        SharedPreferences sp = getSharedPreferences("showProto", Context.MODE_PRIVATE);
        String hadShow = sp.getString("hadShowProto", "");
        Log.i("PlatformSDK", "SplashActivity needShowPrivace1:"+hadShow);
        if(hadShow.isEmpty()) return true;
        return false;
    }
}
