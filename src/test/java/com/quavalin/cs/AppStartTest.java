/*
 * Drives the app from the manifest's launcher and checks how it starts. Application setup chooses
 * the UC channel adapter and the app's OkDownload file strategy. The splash shows a white view
 * with a privacy prompt, starts the game only after agreement and remembers that answer for the
 * next launch. MainActivity's lifecycle callbacks reach the channel adapter's log, and a launch
 * that only brings the task to the front is finished.
 */
package com.quavalin.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy;
import com.zentalix.apiadapter.uc.ActivityAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start, the splash with its privacy prompt, and the activity lifecycle. */
public class AppStartTest extends GameTestBase {

    @Test
    public void appStartSetsUpChannelAndDownloader() throws Exception {
        launch();
        // The UC adapter's tag proves it is the channel adapter that was built in.
        assertEquals("channel.uc", ActivityAdapter.TAG);
        // GameTestBase clears the OkDownload singleton after each test, so this sees the strategy
        // installed by this launch.
        assertTrue(OkDownload.with().processFileStrategy() instanceof CustomProcessFileStrategy);
    }

    @Test
    public void splashAgreedStartsGameAndIsNotAskedAgain() throws Exception {
        SplashActivity splash = launch();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Nothing is started while the prompt is open.
        assertNull(shadowOf(splash).getNextStartedActivity());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Agreement is stored as "1" under this key, and the second launch reads it.
        assertEquals("1", splash.getSharedPreferences("showProto", Context.MODE_PRIVATE)
                .getString("hadShowProto", ""));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity again = launch();
        // The latest dialog is still the first prompt, so the second launch showed no new one and
        // went straight to the game.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void lifecycleReachesChannelAdapter() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Each controller step calls the matching callback. onActivityResult has no controller
        // step, so the next line calls it directly.
        controller.pause().stop().restart().start().resume().newIntent(new Intent());
        controller.get().onActivityResult(1, Activity.RESULT_OK, null);
        for (String call : new String[] {"onCreate", "onStart", "onResume", "onPause", "onStop",
                "onRestart", "onNewIntent", "onActivityResult"}) {
            // logged needs an exact match under "channel.uc", so each callback must log its bare
            // name.
            assertTrue(call, logged("channel.uc", call));
        }
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void repeatLaunchIsFinished() {
        // This flag marks a start that only brings an already running task forward. The activity
        // must finish, and the adapter records the case in mRepeatCreate.
        Intent repeat = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        MainActivity game = Robolectric.buildActivity(MainActivity.class, repeat).setup().get();
        assertTrue(game.isFinishing());
        assertTrue(ActivityAdapter.getInstance().mRepeatCreate);
    }
}
