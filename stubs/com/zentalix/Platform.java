package com.zentalix;

import com.zentalix.apiadapter.uc.SdkAdapter;
import com.zentalix.notifier.ExitNotifier;
import com.zentalix.notifier.InitNotifier;
import com.zentalix.notifier.LoginNotifier;
import com.zentalix.notifier.LogoutNotifier;
import com.zentalix.notifier.PayNotifier;
import com.zentalix.notifier.SwitchAccountNotifier;

/**
 * Stand-in for the game-SDK aggregator's platform state (outside code, not rebuilt here): it holds
 * the game's notifiers for the channel adapter to call.
 */
public class Platform {
    private static final Platform INSTANCE = new Platform();

    private boolean isLandScape;
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;

    public static Platform getInstance() {
        return INSTANCE;
    }

    public void setIsLandScape(boolean isLandScape) {
        this.isLandScape = isLandScape;
    }

    public boolean isShowExitDialog() {
        return SdkAdapter.getInstance().isShowExitDialog();
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public void setInitNotifier(InitNotifier initNotifier) {
        this.initNotifier = initNotifier;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public void setLoginNotifier(LoginNotifier loginNotifier) {
        this.loginNotifier = loginNotifier;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public void setLogoutNotifier(LogoutNotifier logoutNotifier) {
        this.logoutNotifier = logoutNotifier;
    }

    public void setSwitchAccountNotifier(SwitchAccountNotifier switchAccountNotifier) {
        this.switchAccountNotifier = switchAccountNotifier;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public void setPayNotifier(PayNotifier payNotifier) {
        this.payNotifier = payNotifier;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }

    public void setExitNotifier(ExitNotifier exitNotifier) {
        this.exitNotifier = exitNotifier;
    }
}
