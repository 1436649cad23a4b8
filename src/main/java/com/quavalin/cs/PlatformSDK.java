/*
 * Connects the game to the com.zentalix SDK. The constructor takes the SDK singleton, onCreate
 * registers result notifiers before initializing it, and the lifecycle hooks forward Activity
 * events to it. A login requested before initialization succeeds is recorded and replayed from the
 * init callback. Login, logout and account-switch results become JSON events for
 * mSdkEventListener: type 0 after login, type 3 after logout or switch. Role reports and payments
 * arrive as JSON strings and are mapped onto GameRoleInfo and OrderInfo, and a SharedPreferences
 * flag records that a login has completed.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.zentalix.Extend;
import com.zentalix.Payment;
import com.zentalix.Platform;
import com.zentalix.Sdk;
import com.zentalix.User;
import com.zentalix.entity.GameRoleInfo;
import com.zentalix.entity.OrderInfo;
import com.zentalix.entity.UserInfo;
import com.zentalix.notifier.ExitNotifier;
import com.zentalix.notifier.InitNotifier;
import com.zentalix.notifier.LoginNotifier;
import com.zentalix.notifier.LogoutNotifier;
import com.zentalix.notifier.PayNotifier;
import com.zentalix.notifier.SwitchAccountNotifier;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformSDK extends BasePlatformSDK {
    private static final String TAG = "PlatformSDK";
    /**
     * Sdk singleton fetched once in the constructor; init, activity results, new intents and the
     * lifecycle forwards go through it.
     */
    private Sdk sdk;
    /**
     * Set to true only by the init notifier's onSuccess, and sdkLogin checks it before doing
     * anything.
     */
    private boolean initSuccess;
    /**
     * Records that sdkLogin was called before init succeeded, so the init callback can call it
     * again.
     */
    private boolean loginAfterInit;

    /**
     * Call this before any login, logout or switch result can arrive, because those notifiers call
     * mSdkEventListener directly.
     */
    public  void setSdkCompletionListener(OnSdkEventrListener completionListener) {
        mSdkEventListener = completionListener;
    }

    public PlatformSDK(Activity ctx, EgretNativeAndroid nativeAndroid) {
        super(ctx,nativeAndroid);
        // The login JSON sends this value under both channelName and packageName.
        channelName = "alsqzkjw";
        sdk = Sdk.getInstance();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置横竖屏
        Platform.getInstance().setIsLandScape(false);

        // Notifiers are registered before sdk.init so that the init result, and the deferred login
        // it may start, already has a listener.
        initQkNotifiers();
        sdk.init(mContext, BuildConfig.ProductCode, BuildConfig.ProductKey);
        sdk.onCreate(mContext);
    }

    private void initQkNotifiers(){
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "initQkNotifiers onSuccess ");
                initSuccess = true;
                // Replays a login that sdkLogin deferred because init had not finished yet.
                if (loginAfterInit) {
                    sdkLogin();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.i(TAG, "initQkNotifiers onFailed ");
            }
        });
        Platform.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo user) {
                try {
                    // The JSON is built before saveShowPrivaceFlag runs, so the first login on an
                    // install reports selectedPrivacy false and every later login reports true.
                    JSONObject msg = getLoginSuccessJson(user);
                    mSdkEventListener.onSdkEvent(0, msg);
                    saveShowPrivaceFlag();
                    Log.i(TAG, "login onSuccesswasegdsrg " + msg.toString());
                } catch (Exception e) {
                    // A failure in building the JSON or in the listener is only logged, and
                    // saveShowPrivaceFlag is then skipped for this login.
                    Log.e(TAG, "onLoginResult error:" + e);
                }
            }
            @Override
            public void onCancel() {
                Log.i(TAG, "login onCancel ");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.i(TAG, "login onFailed ");
            }
        });
        Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "logout onSuccess ");
                // Clears the login flag before telling the game, which receives type 3 with null
                // data.
                isLogin = false;
                mSdkEventListener.onSdkEvent(3, null);
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.i(TAG, "logout onFailed ");
            }
        });
        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo user) {
                // Reports the switch as a type 3 event whose data holds donotCallSkdLogin true and
                // the new account's login JSON as a string, for example
                // {"donotCallSkdLogin":true,"newLoginInfo":"{\"isOk\":true,...}"}.
                JSONObject newUserData = getLoginSuccessJson(user);
                try {
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("donotCallSkdLogin", true);
                    dataJson.put("newLoginInfo", (newUserData.toString()));
                    mSdkEventListener.onSdkEvent(3, dataJson);
                    Log.i(TAG, "switchAccount onSuccessfrebawebas " + dataJson.toString());
                } catch (org.json.JSONException e) {
                    Log.i(TAG, "switchAccount error "  );
                    // A put failure is rethrown as an unchecked exception instead of being sent to
                    // the game.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.i(TAG, "switchAccount onFailed ");
                // Both a failed and a cancelled switch request a logout through sdkLogout.
                sdkLogout();
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "switchAccount onCancel ");
                sdkLogout();
            }
        });
        // Payment results are not forwarded to the game, because all three callbacks are empty.
        Platform.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String orderID, String productID, String extras) {

            }

            @Override
            public void onFailed(String orderID, String code, String msg) {
            }

            @Override
            public void onCancel(String orderID) {

            }
        });
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // When the SDK reports a successful exit, the host activity is finished.
                mContext.finish();
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }
    /**
     * Builds the payload the game receives on login: token and UID from the SDK user, the channel
     * value from Extend's extras config, channelName under two keys, and selectedPrivacy as the
     * inverse of needShowPrivace. A JSONException is rethrown unchecked.
     */
    private JSONObject getLoginSuccessJson(UserInfo info){
        try {
            JSONObject msg = new JSONObject();
            msg.put("isOk", true);
            msg.put("token", info.getToken());
            msg.put("uid", info.getUID());
            msg.put("channel", Extend.getInstance().getExtrasConfig("channel"));
            msg.put("channelName", channelName);
            msg.put("selectedPrivacy", !needShowPrivace());
            msg.put("packageName",channelName);
            return  msg;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    //创建角色0 进入游戏1 升级2
    public void subUserInfo(String params) {
        try {
            JSONObject json = new JSONObject(params);
            int type = json.getInt("action");
            // Only actions 0 to 2 are submitted; for example, an action of 3 returns before any
            // other key is read.
            if(type < 0 || type > 2) return;

            // getString throws on any missing key, so the whole report falls to the catch below
            // and nothing is sent.
            String power = json.getString("power");
            String guildName = json.getString("guildName");
            String guildId = json.getString("guildId");
            String gender = json.getString("gender");
            String roleName = json.getString("roleName");
            String roleId = json.getString("roleId");
            String gameLevel = json.getString("gameLv");
            String zoneId = json.getString("zoneId");
            String zoneName = json.getString("zoneName");
            String roleCTime = json.getString("roleCTime");
            String vipLevel = json.getString("vipLv");

            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(zoneId);
            gameRoleInfo.setServerName(zoneName);
            gameRoleInfo.setGameRoleName(roleName);
            gameRoleInfo.setGameRoleID(roleId);
            gameRoleInfo.setGameUserLevel(gameLevel);
            gameRoleInfo.setVipLevel(vipLevel);
            // Fields the payload does not carry get fixed values: a balance of "0", empty party
            // role and profession fields, and a fixed friend-list text.
            gameRoleInfo.setGameBalance("0");
            gameRoleInfo.setPartyName(guildName);
            gameRoleInfo.setRoleCreateTime(roleCTime);
            gameRoleInfo.setPartyId(guildId);
            gameRoleInfo.setGameRoleGender(gender);
            gameRoleInfo.setGameRolePower(power);
            gameRoleInfo.setPartyRoleId("");
            gameRoleInfo.setPartyRoleName("");
            gameRoleInfo.setProfessionId("");
            gameRoleInfo.setProfession("");
            gameRoleInfo.setFriendlist("无");

            // The last argument is true only for action 2.
            User.getInstance().setGameRoleInfo(mContext,gameRoleInfo, type == 2);
        } catch (JSONException e) {
            Log.e(TAG, "subUserInfo error", e);
        }

    }

    @Override
    public void sdkPay(String json) {
        // The whole request JSON is logged before it is parsed.
        Log.i(TAG, "sdkPay--- " + json);

        try {
            JSONObject msg = new JSONObject(json);
            // Every key read with getString or getInt is required, and any missing one aborts the
            // payment in the catch; productDesc and developerUrl are optional and default to
            // empty.
            String roleName = msg.getString("roleName");
            String roleId = msg.getString("roleId");
            String gameLevel = msg.getString("gameLevel");
            String vipLevel = msg.getString("vipLevel");
            String zoneId = msg.getString("zoneId");
            String zoneName = msg.getString("zoneName");
            int amount = msg.getInt("amount");
            int count = msg.getInt("count");
            String productId = msg.getString("productId");
            String productName = msg.getString("productName");
            String extraData = msg.getString("extraData");
            String cpOrderId = msg.getString("cpOrderId");
            String guildName = msg.getString("guildName");
            String roleCTime = msg.getString("roleCTime");
            String productDesc =  msg.optString("productDesc", "");
            String developerUrl = msg.optString("developerUrl", "");

            // The goods description falls back to the product name; for example, productDesc ""
            // with productName "Gems" gives "Gems".
            String outBoxNote = productDesc.isEmpty() ? productName : productDesc;
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(zoneId);
            gameRoleInfo.setServerName(zoneName);
            gameRoleInfo.setGameRoleName(roleName);
            gameRoleInfo.setGameRoleID(roleId);
            gameRoleInfo.setGameUserLevel(gameLevel);
            gameRoleInfo.setVipLevel(vipLevel);
            gameRoleInfo.setGameBalance("0");
            gameRoleInfo.setPartyName(guildName);
            // This role info sets fewer fields than subUserInfo does: no gender, power, guild id
            // or profession.
            gameRoleInfo.setRoleCreateTime(roleCTime);

            OrderInfo order = new OrderInfo();
            order.setCpOrderID(cpOrderId);
            order.setGoodsName(productName);
            order.setCount(count);
            order.setAmount(amount);
            order.setGoodsID(productId);
            order.setGoodsDesc(outBoxNote);
            // amount is used both as the order amount and as the price, passed on with no
            // conversion.
            order.setPrice(amount);
            order.setExtrasParams(extraData);
            // When developerUrl is absent, an empty callback URL is passed as is.
            order.setCallbackUrl(developerUrl);
            Payment.getInstance().pay(mContext, order, gameRoleInfo);
            Log.i(TAG, "sdkPay---developerUrl " + developerUrl);

        } catch (JSONException e) {
            Log.e(TAG, "sdkPay error", e);
        }

    }

    public void sdkLogin(){
        Log.i(TAG, "sdkLogin");
        // Before init succeeds the request is only recorded, and the init notifier calls sdkLogin
        // again.
        if(!initSuccess){
            Log.i(TAG, "loginAfterInit");
            loginAfterInit = true;
            return;
        }
        User.getInstance().login(mContext);
    }

    public void sdkLogout(){
        User.getInstance().logout(mContext);
        Log.i(TAG, "sdkLogout");
    }
    //重写退出
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
        // When the platform shows its own exit dialog, the SDK exit runs at once without the local
        // confirmation.
        if (Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(mContext);
            return;
        }

        // The message and button texts come from BuildConfig arrays indexed by
        // MainActivity.multiLangIdx; each array holds one entry, so any index other than 0 throws.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(BuildConfig.QUIT_TIPS[MainActivity.multiLangIdx])
                .setPositiveButton(BuildConfig.CONFIRM[MainActivity.multiLangIdx], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //让SDK处理退出操作
                        Sdk.getInstance().exit(mContext);
                    }
                })
                .setNegativeButton(BuildConfig.CANCEL[MainActivity.multiLangIdx], null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to the SDK together with the host activity.
        sdk.onActivityResult(mContext, requestCode, resultCode, data);
    }

    //重写onNewIntent
    public void onNewIntent(Intent intent) {
        sdk.onNewIntent(intent);
    }

    /**
     * The lifecycle overrides below forward to the SDK without calling the empty base versions.
     */
    protected void onStart(){
        sdk.onStart(mContext);

    };
    protected void onResume() {
        sdk.onResume(mContext);
    }

    protected void onPause() {
        sdk.onPause(mContext);
    }
    protected void onStop() {
        sdk.onStop(mContext);
    }

    protected void onRestart() {
        sdk.onRestart(mContext);
    }

    protected void onDestroy() {
        sdk.onDestroy(mContext);
    }


    /**
     * Stores "1" under hadShowProto2 in the private showProto preferences; apply writes the value
     * asynchronously.
     */
    private void saveShowPrivaceFlag(){
        SharedPreferences sp = mContext.getSharedPreferences("showProto", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("hadShowProto2", "1");
        editor.apply();
    }

    /**
     * Returns true while hadShowProto2 is absent or empty, that is, until saveShowPrivaceFlag has
     * run once after a successful login.
     */
    private boolean needShowPrivace(){
        SharedPreferences sp = mContext.getSharedPreferences("showProto", Context.MODE_PRIVATE);
        String hadShowProto = sp.getString("hadShowProto2", "");
        Log.i(TAG,"SplashActivity needShowPrivace2:"+ hadShowProto);
        return hadShowProto.isEmpty();
    }

}
