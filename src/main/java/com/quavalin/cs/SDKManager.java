/*
 * Wraps one PlatformSDK instance and forwards the game's platform requests and the host activity's
 * lifecycle callbacks to it, nearly all one-to-one with the same arguments. The constructor
 * creates that PlatformSDK from the activity and the Egret native bridge and registers
 * sdkEventListener on it, so events also flow the other way. PlatformSDK reports an integer event
 * type plus a JSON payload, and the listener turns it into a named callExternalInterface call on
 * the JS side or a call on MainActivity. Most methods dereference platformSDK without a null
 * check, so they rely on the constructor having set it.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;

public class SDKManager {
    /**
     * Kept for the event listener: mActivity removes the video and re-runs init, and
     * mNativeAndroid carries events to JS.
     */
    private MainActivity mActivity = null;
    private EgretNativeAndroid mNativeAndroid = null;
    private PlatformSDK platformSDK = null;

    /**
     * Field initializers run before this body, so sdkEventListener is already built when it is
     * handed to setSdkCompletionListener. Every event from the new PlatformSDK therefore reaches
     * the listener from the start.
     */
    public SDKManager(MainActivity mainAcctivity, EgretNativeAndroid nativeAndroid) {
        this.mActivity = mainAcctivity;
        this.mNativeAndroid = nativeAndroid;
        platformSDK = new PlatformSDK(mainAcctivity, nativeAndroid);
        platformSDK.setSdkCompletionListener(sdkEventListener);
    }

    public void adjustEvent(String eventName) {
        platformSDK.adjustEvent(eventName);
    }

    public void finish() {
        platformSDK.finish();
    }

    public void onBackPressed() {
        platformSDK.onBackPressed();
    }

    public void sdkLogin() {
        platformSDK.sdkLogin();
    }



    public void sdkLogout() {
        platformSDK.sdkLogout();
    }

    public void onCreate(Bundle savedInstanceState) {
        platformSDK.onCreate(savedInstanceState);
    }


    public void sdkShare() {
        platformSDK.sdkShare();
    }

    public void sdkPay(String jsonStringPayInfo) {
        platformSDK.sdkPay(jsonStringPayInfo);
    }

    public void submitGiftCode(String giftCode) {
        platformSDK.submitGiftCode(giftCode);
    }

    public void subUserInfo(String jsonStrUserInfo) {
        platformSDK.subUserInfo(jsonStrUserInfo);
    }

    public void submitUserOnlineTime(int zoneId, int kickOutTime) {
        platformSDK.submitUserOnlineTime(zoneId,kickOutTime);
    }

    public void pollOnlineTime(int iIntervalOnlineTime, int iIntervalGrowTime) {
        platformSDK.pollOnlineTime(iIntervalOnlineTime,iIntervalGrowTime);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent Data) {
        platformSDK.onActivityResult(requestCode, resultCode, Data);
    }

    /**
     * Unlike the other forwards, this passes the stored MainActivity along with the url, so
     * callers need no activity reference of their own.
     */
    public void openUrl(String url) {
        platformSDK.openUrl(mActivity, url);
    }

    public void showUserCenter() {
        platformSDK.showUserCenter();
    }

    public void showCustomerService(){
        platformSDK.showCustomerService();
    }

    public void showQiYuDialog() {
        platformSDK.showQiYuDialog();
    }

    public void showVipService() {
        platformSDK.showVipService();
    }

    public void showCafeDialog() {
        platformSDK.showCafeDialog();
    }

    public void kktShareFun(String msg) {
        platformSDK.kktShareFun(msg);
    }

    public void vnSpecialAdjustEvent(String param) {
        platformSDK.vnSpecialAdjustEvent(param);
    }

    public void ShowSdkSocreView() {
        platformSDK.ShowSdkSocreView();
    }

    public void showBindDialog(String param) {
        platformSDK.showBindDialog(param);
    }

    public void checkAccountBind() {
        platformSDK.checkAccountBind();
    }

    /**
     *
     * @param param:需要翻译的文本内容
     */
    public void translateText(String param) {
        platformSDK.translateText(param);
    }

    /**
     * @param mStr:过滤的文本
     * @param type：过滤模式
     */
    public void filterWord(String mStr,int type) {
        platformSDK.filterWord(mStr,type);
    }

    public void onNewIntent(Intent intent){
        platformSDK.onNewIntent(intent);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        platformSDK.onConfigurationChanged(newConfig);
    }

    /**
     * Falls back to the static PlatformSDK variant when platformSDK is null, keyed on the activity
     * given by the caller rather than the stored one.
     */
    protected void attachBaseContext(Activity activity , Context newBase){
        if (platformSDK != null) {
            platformSDK.attachBaseContext(newBase);
        } else {
            PlatformSDK.staticAttachBaseContext(activity, newBase);
        }
    }

    /**
     * Lets the SDK substitute its own Context for newBase. With no platformSDK, newBase is
     * returned unchanged, so the caller always gets a usable Context.
     */
    public Context getAttachBaseContext(Context newBase) {
        if (platformSDK != null) {
            return platformSDK.getAttachBaseContext(newBase);
        }
        return newBase;
    }

    public void onSaveInstanceState(Bundle outState) {
        platformSDK.onSaveInstanceState(outState);
    }


    protected void onStart(){
        platformSDK.onStart();
    }

    protected void onResume(){
        platformSDK.onResume();
    }

    protected void onPause(){
        platformSDK.onPause();
    }

    protected void onStop(){
        platformSDK.onStop();
    }

    protected void onRestart(){
        platformSDK.onRestart();
    }

    protected void onDestroy(){
        platformSDK.onDestroy();
    }

    /**
     * The only lifecycle forward guarded against a null platformSDK; with none it does nothing.
     */
    protected void onBackPressed2(){
        if (platformSDK != null)
            platformSDK.onBackPressed2();
    }

    protected void onWindowFocusChanged(boolean hasFocus){
        platformSDK.onWindowFocusChanged(hasFocus);
    }



    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        platformSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void destroySDK(){
        platformSDK.destroySDK();
    }

    public  void showActionsMenu(){
        platformSDK.showActionsMenu();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState){
        platformSDK.onRestoreInstanceState(savedInstanceState,persistentState);
    }

    public String getLanguageBySdk(){
        return platformSDK.getLanguageBySdk();
    }

    public void showAd() {
        platformSDK.showAd();
    }

    public void shareInviteCode(String inviteCode) {
        platformSDK.shareInviteCode(inviteCode);
    }

    /**
     * Readiness comes back as a String rather than a boolean, exactly as PlatformSDK reports it.
     */
    public String isAdReady() {
        return platformSDK.isAdReady();
    }

    public void startUpdateAssets(){
        platformSDK.startUpdateAssets();
    }
    public void updateAssetsFinish(){
        platformSDK.updateAssetsFinish();
    }

    public void showLoadingView(){
        platformSDK.showLoadingView();
    }

    public void startDownload(){
        platformSDK.startDownload();
    }

    public void downloadFinish(){
        platformSDK.downloadFinish();
    }

    /**
     * The public name sdkSwitchAccount maps to PlatformSDK.switchAccount.
     */
    public void sdkSwitchAccount(){
        platformSDK.switchAccount();
    }

    public void onUpdateProgress(long percent) {
        platformSDK.onUpdateProgress(percent);
    }

    /**
     * Reads the overrideOnKeyDown field rather than calling a method, so the answer is whatever
     * value PlatformSDK holds at the moment of the call.
     */
    public boolean overrideOnKeyDown(){
        return platformSDK.overrideOnKeyDown;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return platformSDK.onKeyDown(keyCode, event);
    }

    public void sdkLike() {
        platformSDK.sdkLike();
    }

    public void openSdkQuestionnaire(String url) {
        platformSDK.openSdkQuestionnaire(url);
    }

    public String getSdkQuestionnaireStatus() {
        return platformSDK.getSdkQuestionnaireStatus();
    }

    public void getQualificationInfo() {
        platformSDK.getQualificationInfo();
    }

    public void getCustomIconInfo(String json) {
        platformSDK.getCustomIconInfo(json);
    }
    public void showPrivacyUser(){
        platformSDK.showPrivacyUser();
    }
    public void showPrivacypolicy(){
        platformSDK.showPrivacypolicy();
    }

    // Forwards SDK events to the game's JS side
    BasePlatformSDK.OnSdkEventrListener sdkEventListener = new BasePlatformSDK.OnSdkEventrListener() {
        @Override
        public void onSdkEvent(int type, JSONObject jsonObject) {
            // Type 0 records a tracking event, then sends the login result to onSdkLoginBack.
            // Types 3 and 4 both remove the current video through MainActivity before notifying
            // onSdkLogout. Type 5 sends an empty share notification, and types 6 and 2 pass their
            // JSON to OnShowAd and noticeSubUserInfo. Type 7 calls MainActivity.init without
            // contacting JS, and any other type is ignored.
            switch (type) {
                case 0:
                    Reporter.track("SDK_LOGIN_END");
                    mNativeAndroid.callExternalInterface("onSdkLoginBack", jsonObject.toString());
                    break;
                case 3:
                case 4:
                    mActivity.getVidelHelper().removeVideo();
                    // Only this branch tolerates a null payload, sending an empty string to JS in
                    // its place.
                    mNativeAndroid.callExternalInterface("onSdkLogout", jsonObject!= null ? jsonObject.toString() : "");
                    break;
                case 5:
                    mNativeAndroid.callExternalInterface("onSdkShare", "");
                    break;
                case 6:
                    mNativeAndroid.callExternalInterface("OnShowAd", jsonObject.toString());
                    break;
                case 2:
                    mNativeAndroid.callExternalInterface("noticeSubUserInfo", jsonObject.toString());
                    break;
                case 7:
                    mActivity.init();
                    break;

            }
        }
    };
}
