package cn.gundam.sdk.shell.open;

/**
 * Stand-in for the UC SDK's game parameters (not rebuilt here).
 */
public class ParamInfo {
    private int gameId;
    private boolean enablePayHistory;
    private boolean enableUserChange;
    private UCOrientation orientation;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setEnablePayHistory(boolean enablePayHistory) {
        this.enablePayHistory = enablePayHistory;
    }

    public void setEnableUserChange(boolean enableUserChange) {
        this.enableUserChange = enableUserChange;
    }

    public UCOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }
}
