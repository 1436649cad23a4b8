/*
 * Shared base for the app-level tests. launch starts whatever activity the manifest names as
 * launcher. startGame also agrees to the prompt and builds MainActivity from the intent the splash
 * started. script, received and logged let a test play the game's script side and inspect the
 * results. idle drains the main looper, where the UC SDK posts its answers, so every helper that
 * triggers SDK work idles before returning. endProcess resets process-wide singletons, so no state
 * carries from one test to the next.
 */
package com.quavalin.cs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.liulishuo.okdownload.OkDownload;
import com.zentalix.apiadapter.uc.ActivityAdapter;
import com.zentalix.apiadapter.uc.PayAdapter;
import com.zentalix.apiadapter.uc.SdkAdapter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

import cn.uc.gamesdk.UCGameSdk;

/**
 * Runs the app as a device would: from the launcher activity, with the game's script side played
 * through the runtime stand-in. Each test starts as a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    /** The process ends when the primary activity is destroyed: a new test is a new process. */
    @After
    public void endProcess() throws Exception {
        // With these fields cleared, the next OkDownload.with() and UCGameSdk.defaultSdk() build
        // new objects. For the SDK that means no registered receivers, no kept parameters and no
        // open session.
        setStatic(OkDownload.class, "singleton", null);
        setStatic(UCGameSdk.class, "instance", null);
        // The adapters are replaced with new instances rather than null, because getInstance
        // returns the holder's field with no null check. Each nested holder class is found by its
        // binary name, which uses '$'.
        setStatic(Class.forName(SdkAdapter.class.getName() + "$AdapterHolder"), "adapter", new SdkAdapter());
        setStatic(Class.forName(ActivityAdapter.class.getName() + "$AdapterHolder"), "adapter", new ActivityAdapter());
        setStatic(Class.forName(PayAdapter.class.getName() + "$AdapterHolder"), "adapter", new PayAdapter());
    }

    /**
     * Writes a private static field by reflection. This works here because the holder fields are
     * not final.
     */
    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void idle() {
        // Runs every task queued on the main looper, including events the SDK posted while earlier
        // tasks ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity that the manifest names. */
    static SplashActivity launch() throws Exception {
        // The launcher is resolved through the manifest instead of being named, so the test covers
        // the manifest entry. found.get(0) takes the first match and throws if there is none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // asSubclass throws if the manifest's launcher is not a SplashActivity.
        Class<? extends SplashActivity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(SplashActivity.class);
        // setup takes the activity through create, start and resume, and idle then runs whatever
        // was queued during that start.
        SplashActivity splash = Robolectric.buildActivity(launcher, main).setup().get();
        idle();
        return splash;
    }

    /** Launches the app, agrees to the privacy prompt and starts the game as the splash asks. */
    static MainActivity startGame() throws Exception {
        SplashActivity splash = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        // The game is built from the exact intent the splash sent, so its flags and extras reach
        // MainActivity as they would on a device.
        MainActivity game = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        idle();
        return game;
    }

    /** The game's script calls a native function, as egret.ExternalInterface.call does. */
    static void script(MainActivity game, String name, String message) {
        // Idling after the call delivers the SDK answers the call caused, so a test can check
        // results right away.
        game.nativeAndroid.callFromScript(name, message);
        idle();
    }

    static List<String[]> received(MainActivity game) {
        // Pairs of function name and message sent to the script, oldest first. SdkCallsTest reads
        // index 0 as the name and index 1 as the message.
        return game.nativeAndroid.getScriptMessages();
    }

    static boolean logged(String tag, String message) {
        // Only whole messages count, so a message with extra text, or a shorter one, does not
        // match.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
