package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

/**
 * Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here). Each call is
 * answered with the event number that the channel adapter subscribes to, posted to the main looper:
 * init 1, login 4 with a new session id, logout 13 (14 with no session open), exit 15, and pay
 * always unpaid, 8 (the user left the cashier). It keeps the last parameters of each call. Init
 * without a usable activity (none, or one that is finishing) throws AliLackActivityException.
 */
public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static UCGameSdk instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();
    private final Map<String, SDKParams> received = new HashMap<String, SDKParams>();
    private String sessionId;

    public static synchronized UCGameSdk defaultSdk() {
        if (instance == null) {
            instance = new UCGameSdk();
        }
        return instance;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null || activity.isFinishing()) {
            throw new AliLackActivityException();
        }
        received.put("initSdk", params);
        ParamInfo game = (ParamInfo) params.get("gameParams");
        Log.d(TAG, "initSdk gameId " + game.getGameId() + " " + game.getOrientation());
        postEvent(1);
    }

    public void login(Activity activity, SDKParams params) {
        sessionId = UUID.randomUUID().toString();
        postEvent(4, sessionId);
    }

    public void logout(Activity activity, SDKParams params) {
        if (sessionId == null) {
            postEvent(14);
            return;
        }
        sessionId = null;
        postEvent(13);
    }

    public void exit(Activity activity, SDKParams params) {
        postEvent(15);
    }

    public void pay(Activity activity, SDKParams params) {
        received.put("pay", params);
        Log.d(TAG, "pay " + params + ": unpaid");
        postEvent(8, new OrderInfo());
    }

    public void submitRoleData(Activity activity, SDKParams params) {
        received.put("submitRoleData", params);
        Log.d(TAG, "submitRoleData " + params);
    }

    /**
     * The last parameters that the named call got, or null.
     */
    public SDKParams getReceived(String call) {
        return received.get(call);
    }

    /**
     * Delivers the event, on the main looper, to each kept receiver's methods that subscribe to it.
     * The SDK's own screens (such as its account switch) send their events through here too.
     */
    public void postEvent(final int event, final Object... args) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
                    deliver(receiver, event, args);
                }
            }
        });
    }

    private void deliver(SDKEventReceiver receiver, int event, Object[] args) {
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || subscribe.event() != event) {
                continue;
            }
            method.setAccessible(true);
            try {
                method.invoke(receiver, Arrays.copyOf(args, method.getParameterTypes().length));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
