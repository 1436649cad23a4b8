/*
 * Plain mutable holder with one getter and one setter per field and no checks, so each getter
 * returns whatever was last set. Strings start as null and version starts at zero until their
 * setters run.
 */
package com.quavalin.cs;

public class AppVars {

    private  String loginApi;
    private  String updateFailedFormat;
    private  int version;
    private  String entry;
    /**
     * This is the only field given an explicit start value, so getDownloadCheck reports false
     * until setDownloadCheck(true) is called.
     */
    private  boolean downloadCheck = false;
    private String backupCDN;

    public String getLoginApi() {
        return loginApi;
    }
    public void setLoginApi(String loginApi) {
        this.loginApi = loginApi;
    }

    public int getVersion() {
        return version;
    }
    public void setVersion(int version) {
        this.version = version;
    }

    public String getEntry() {
        return entry;
    }
    public void setEntry(String entry) {
        this.entry = entry;
    }

    public boolean getDownloadCheck() {
        return downloadCheck;
    }

    public void setDownloadCheck(boolean downloadCheck) {
        this.downloadCheck = downloadCheck;
    }

    public  String getBackupCDN() {
        return backupCDN;
    }
    public void  setBackupCDN(String backupCDN) {
        this.backupCDN = backupCDN;
    }

    public String getUpdateFailedFormat() {
        return updateFailedFormat;
    }

    public void setUpdateFailedFormat(String updateFailedFormat) {
        this.updateFailedFormat = updateFailedFormat;
    }

}
