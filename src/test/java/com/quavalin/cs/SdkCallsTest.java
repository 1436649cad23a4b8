/*
 * Follows each function the game's script can call, from the script through the channel adapters
 * to the UC SDK and back. A test usually starts the game, makes a script call and lets the looper
 * deliver the SDK's posted answer. It then checks what the UC SDK kept for that call through
 * getReceived, what was sent back to the script through received, and which notifier results were
 * logged under "PlatformSDK". ROLE and PAY are the JSON texts the script sends; single keys are
 * edited or removed to reach other branches.
 */
package com.quavalin.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.zentalix.apiadapter.uc.PayAdapter;
import com.zentalix.utility.AppConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;

import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.uc.gamesdk.UCGameSdk;

/** Every SDK call that the game's script makes, down to the UC SDK and back. */
public class SdkCallsTest extends GameTestBase {
    /**
     * Every value except action is a JSON string, and action 0 is the plain role report.
     */
    private static final String ROLE = "{\"action\":0,\"power\":\"900\",\"guildName\":\"Dawn\","
            + "\"guildId\":\"g7\",\"gender\":\"1\",\"roleName\":\"Ann\",\"roleId\":\"r42\",\"gameLv\":\"12\","
            + "\"zoneId\":\"3\",\"zoneName\":\"Zone 3\",\"roleCTime\":\"1700000000\",\"vipLv\":\"2\"}";
    /**
     * amount is a JSON number, while the other values are strings. The payment tests remove
     * cpOrderId to reach the missing-key branch.
     */
    private static final String PAY = "{\"roleName\":\"Ann\",\"roleId\":\"r42\",\"gameLevel\":\"12\","
            + "\"vipLevel\":\"2\",\"zoneId\":\"3\",\"zoneName\":\"Zone 3\",\"amount\":6,\"count\":60,"
            + "\"productId\":\"gem60\",\"productName\":\"Gems\",\"extraData\":\"x1\",\"cpOrderId\":\"cp-1001\","
            + "\"guildName\":\"Dawn\",\"roleCTime\":\"1700000000\",\"developerUrl\":\"https://pay.example/notify\"}";

    /**
     * The last parameters the UC SDK got for that call, or null if the call never came. The same
     * map object stays until the next call of that name replaces it.
     */
    private static Map<String, Object> ucGot(String call) {
        return UCGameSdk.defaultSdk().getReceived(call);
    }

    /**
     * The most recent message sent to the script. It throws if nothing was sent, so call it only
     * after checking the count.
     */
    private static String[] last(MainActivity game) {
        return received(game).get(received(game).size() - 1);
    }

    @Test
    public void gameStartsAndSdkInits() throws Exception {
        MainActivity game = startGame();
        assertEquals("http://game.com/game/index.html", game.nativeAndroid.getGameUrl());
        assertSame(game.nativeAndroid.getRootFrameLayout(),
                ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        // The game parameters reach the SDK built from app config, with the game id and portrait
        // orientation the assertions expect.
        ParamInfo gameParams = (ParamInfo) ucGot("initSdk").get("gameParams");
        assertEquals(1234567, gameParams.getGameId());
        assertEquals(UCOrientation.PORTRAIT, gameParams.getOrientation());
        // The notifier's log text ends with a space, and logged matches whole messages, so the
        // space is required.
        assertTrue(logged("PlatformSDK", "initQkNotifiers onSuccess "));
    }

    @Test
    public void badGameIdFailsInitAndKeepsLoginQueued() throws Exception {
        // AppConfig's loaded settings are reached by reflection, and channel_game_id is set to
        // text that is not a number before the game starts, so that SDK init fails.
        Field settings = AppConfig.class.getDeclaredField("settings");
        settings.setAccessible(true);
        ((Properties) settings.get(AppConfig.getInstance())).setProperty("channel_game_id", "abc");
        MainActivity game = startGame();
        assertTrue(logged("PlatformSDK", "initQkNotifiers onFailed "));
        script(game, "sdkLogin", "");
        // After the failed init, the login request is only queued, and nothing is sent to the
        // script.
        assertTrue(logged("PlatformSDK", "loginAfterInit"));
        assertTrue(received(game).isEmpty());
    }

    @Test
    public void initWithoutActivityReportsFailure() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // An activity finished before create makes UCGameSdk.initSdk throw
        // AliLackActivityException, which must be reported as a failed init.
        controller.get().finish();
        controller.create();
        idle();
        assertTrue(logged("PlatformSDK", "initQkNotifiers onFailed "));
    }

    @Test
    public void loginSendsAccountToScript() throws Exception {
        MainActivity game = startGame();
        script(game, "sdkLogin", "");
        // Exactly one message, so a login is answered once.
        assertEquals(1, received(game).size());
        assertEquals("onSdkLoginBack", last(game)[0]);
        JSONObject login = new JSONObject(last(game)[1]);
        assertTrue(login.getBoolean("isOk"));
        assertFalse(login.getString("token").isEmpty());
        // These fixed values for uid, channel, channel name and package name are expected as
        // given.
        assertEquals("1", login.getString("uid"));
        assertEquals("9", login.getString("channel"));
        assertEquals("alsqzkjw", login.getString("channelName"));
        assertEquals("alsqzkjw", login.getString("packageName"));
        // The first login reports privacy as not yet chosen, while the second login below reports
        // it as chosen.
        assertFalse(login.getBoolean("selectedPrivacy"));
        // A successful login also records its funnel step through Reporter.
        assertTrue(logged("Reporter", "track SDK_LOGIN_END"));
    }

    @Test
    public void loginBranches() throws Exception {
        // Asked before init has succeeded: queued, then run once.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).create().get();
        // Only create has run and nothing has been idled, so the SDK's init answer is still
        // queued.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // callFromScript is called directly rather than through script, so the looper does not
        // run. Nothing may be sent until idle delivers init and then the queued login.
        game.nativeAndroid.callFromScript("sdkLogin", "");
        assertTrue(received(game).isEmpty());
        idle();
        assertEquals(1, received(game).size());
        String firstToken = new JSONObject(last(game)[1]).getString("token");

        // A second login: a new session, and privacy reported as already chosen.
        script(game, "sdkLogin", "");
        JSONObject second = new JSONObject(last(game)[1]);
        // Each SDK login starts a new random session, so the tokens differ.
        assertNotEquals(firstToken, second.getString("token"));
        assertTrue(second.getBoolean("selectedPrivacy"));

        // A failed login reaches the notifier and sends nothing.
        UCGameSdk.defaultSdk().postEvent(5, "network error");
        idle();
        // The event is posted as the SDK would post it. The count stays at two, from the two
        // logins, because a failed login sends nothing to the script.
        assertTrue(logged("PlatformSDK", "login onFailed "));
        assertEquals(2, received(game).size());
    }

    @Test
    public void logoutRemovesVideoAndTellsScript() throws Exception {
        MainActivity game = startGame();
        script(game, "sdkLogin", "");
        // Added directly to the root layout, the only place VideoHelper looks.
        VideoView video = new VideoView(game);
        game.nativeAndroid.getRootFrameLayout().addView(video);
        script(game, "sdkLogout", "");
        assertEquals("onSdkLogout", last(game)[0]);
        // A logout sends an empty message to the script.
        assertEquals("", last(game)[1]);
        assertNull(video.getParent());

        // With no session open the logout fails and nothing is sent.
        script(game, "sdkLogout", "");
        // With no session open, the SDK answers logout with its failure event. The count stays at
        // two: the login plus the first logout.
        assertTrue(logged("PlatformSDK", "logout onFailed "));
        assertEquals(2, received(game).size());
    }

    @Test
    public void accountSwitchFromSdkLogsOut() throws Exception {
        MainActivity game = startGame();
        script(game, "sdkLogin", "");
        // The account switch arrives as an SDK event posted to the looper, not as a script call.
        // Its only effect on the script is a logout message after the login's.
        UCGameSdk.defaultSdk().postEvent(23);
        idle();
        assertEquals(2, received(game).size());
        assertEquals("onSdkLogout", last(game)[0]);
    }

    @Test
    public void roleInfoReachesUcSdk() throws Exception {
        MainActivity game = startGame();
        // No idle is needed before reading: submitRoleData keeps its parameters at once and posts
        // no answer.
        script(game, "subUserInfo", ROLE);
        Map<String, Object> role = ucGot("submitRoleData");
        // Values arrive as the script's strings, under UC's names.
        assertEquals("3", role.get("zoneId"));
        assertEquals("Zone 3", role.get("zoneName"));
        assertEquals("Ann", role.get("roleName"));
        assertEquals("r42", role.get("roleId"));
        assertEquals("12", role.get("roleLevel"));
        assertEquals("2", role.get("vipLevel"));
        assertEquals("Dawn", role.get("guildName"));
        // Action 0 gives isCreate false, as a Boolean.
        assertEquals(false, role.get("isCreate"));
    }

    @Test
    public void roleInfoBranches() throws Exception {
        MainActivity game = startGame();
        script(game, "subUserInfo", ROLE.replace("\"action\":0", "\"action\":2"));
        Map<String, Object> levelUp = ucGot("submitRoleData");
        // Action 2 gives isCreate true.
        assertEquals(true, levelUp.get("isCreate"));

        script(game, "subUserInfo", ROLE.replace("\"action\":0", "\"action\":3"));
        // assertSame proves that no new call replaced the kept parameters, so action 3 sends
        // nothing.
        assertSame(levelUp, ucGot("submitRoleData"));
        // Without roleId nothing is sent either, so a missing key stops the report.
        script(game, "subUserInfo", ROLE.replace("\"roleId\":\"r42\",", ""));
        assertSame(levelUp, ucGot("submitRoleData"));
    }

    @Test
    public void payIsCancelledAsUnpaid() throws Exception {
        MainActivity game = startGame();
        // The SDK here always answers pay as unpaid. The adapter then logs the cancel with the
        // order id, and the flag ends lowered.
        script(game, "sdkPay", PAY);
        Map<String, Object> pay = ucGot("pay");
        // The JSON number 6 reaches the SDK as the Double 6.0, compared exactly.
        assertEquals(6.0, (Double) pay.get("amount"), 0);
        assertEquals("cp-1001", pay.get("cpOrderId"));
        assertEquals("x1", pay.get("extras"));
        assertEquals("https://pay.example/notify", pay.get("callbackUrl"));
        assertTrue(logged("channel.uc", "pay canceled cp-1001"));
        assertFalse(PayAdapter.getInstance().isAtPay());
    }

    @Test
    public void payWithMissingKeyStartsNoPayment() throws Exception {
        MainActivity game = startGame();
        script(game, "sdkPay", PAY.replace("\"cpOrderId\":\"cp-1001\",", ""));
        // Missing cpOrderId means the UC SDK is never called, and the flag is never raised.
        assertNull(ucGot("pay"));
        assertFalse(PayAdapter.getInstance().isAtPay());
    }

    @Test
    public void backKeyExitsThroughSdk() throws Exception {
        MainActivity game = startGame();
        game.onBackPressed();
        // The back key only asks the SDK to exit, so the activity is still open until the SDK's
        // exit answer has been handled.
        assertFalse(game.isFinishing());
        idle();
        // Once the exit answer has been handled, the activity is finishing.
        assertTrue(game.isFinishing());
    }

    @Test
    public void backKeyBeforeInitExitsAtOnce() {
        // Only create has run, so SDK init has not completed when back is pressed.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).create().get();
        game.onBackPressed();
        // In that state back finishes the activity at once, without going through the SDK.
        assertTrue(game.isFinishing());
    }

    @Test
    public void openUrlStartsViewer() throws Exception {
        MainActivity game = startGame();
        script(game, "openUrl", "https://news.example/event");
        // The address opens as an ACTION_VIEW intent with the URL as its data.
        Intent view = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://news.example/event"), view.getData());

        // A null message starts nothing.
        script(game, "openUrl", null);
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
