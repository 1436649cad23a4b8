/*
 * Default implementation of the hooks a channel SDK adapter offers to the activity and the game:
 * lifecycle events, login, payment, ads, sharing, dialogs and asset updates. Subclasses such as
 * PlatformSDK override only what their channel needs, and the rest keep these defaults. It holds
 * the host activity and Egret bridge passed at construction, a shared login flag, a channel name,
 * and the listener that results reach the game through. Apart from openUrl, the two callOn helpers
 * and the logging static hooks, methods do nothing or return a fixed value or their argument.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;

public class BasePlatformSDK {

    /**
     * PlatformSDK.setSdkCompletionListener sets this listener, and nothing in this base class
     * calls it.
     */
    protected OnSdkEventrListener mSdkEventListener;

    protected Activity mContext = null;
    protected EgretNativeAndroid mNativeAndroid = null;

    /**
     * Boxed Boolean that starts false; PlatformSDK sets it back to false when a logout succeeds.
     */
    protected Boolean isLogin = false;
    protected String channelName = "";

    public boolean overrideOnKeyDown = false;

    /**
     * Both references are kept for the object's lifetime, and the callOn helpers need
     * mNativeAndroid to be non-null.
     */
    public BasePlatformSDK(Activity context, EgretNativeAndroid nativeAndroid) {
        mContext = context;
        mNativeAndroid = nativeAndroid;
    }

    /**
     * Starts an ACTION_VIEW intent on the passed activity, not on mContext; any exception, such as
     * no app able to handle the URI, is printed and swallowed.
     */
    public void openUrl(MainActivity ctx, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            ctx.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void destroySDK() {
    }

    protected void attachBaseContext(Context base){}

    /**
     * Returns base unchanged unless a subclass overrides it.
     */
    public Context getAttachBaseContext(Context base) {
        return base;
    }
    /**
     * Static, so subclasses can only hide these, not override them; they log, and one returns base
     * unchanged while the other ignores it.
     */
    protected static Context staticGetAttachBaseContext(Context base) {
        Log.i("PlatformSDK","basePlatform staticGetAttachBaseContext");
        return base;
    }
    protected static void staticAttachBaseContext(Activity activity, Context base){
        Log.i("PlatformSDK","basePlatform staticAttachBaseContext");

    }
    public void onCreate(Bundle savedInstanceState) {
    }

    protected void onResume() {
    }

    protected  void onStart(){

    }
    public void onSaveInstanceState(Bundle savedInstanceState){

    }
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState){

    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onRestart() {
    }

    protected void onDestroy() {
    }

    public void onBackPressed(){

    };

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void sdkLogin(){
    }
    public void sdkLogout(){
    }

    public void sdkPay(String pay){
    }

    public void onNewIntent(Intent intent){
    }

    public void subUserInfo(String userInfo){
    }

    protected void onBackPressed2() {
    }
    public void switchAccount(){

    }
    public void showLoadingView(){

    };
    public void showPrivacyUser(){

    };

    /**
     * The default ad-ready value is the string "0", not a boolean.
     */
    public String isAdReady(){return "0";};

    public void sdkShare() {
    }

    protected void _sdkInit() {
    }

    public void adjustEvent(String json){

    }
    public void vnSpecialAdjustEvent(String json){

    }
    public void translateText(String json){

    }
    public void showAd(){

    }
    public void finish() {
    }

    //START
    public void startUpdateAssets() {

    }

    public void updateAssetsFinish() {

    }

    public void onUpdateProgress(long size) {
    }

    //START
    public void startDownload() {

    }

    public void downloadFinish() {
    }

    public void checkAccountBind() {

    }

    protected void onWindowFocusChanged(boolean hasFocus) {

    }

    public void showActionsMenu() {
    }

    public void shareInviteCode(String shareLink) {
    }

    public void submitGiftCode(String giftCode) {

    }
    public void pollOnlineTime(int delay, int interval) {

    }
    public void submitUserOnlineTime(int zoneId, int kickOutTime) {

    }

    public void showUserCenter() {

    }

    public void showCustomerService() {

    }

    public void showQiYuDialog() {

    }

    public void showCafeDialog() {

    }

    public void sdkLike(){}

    public void showBindDialog(String serialNo){}

    public void showPrivacypolicy(){}

    public void showVipService(){}

    public void openSdkQuestionnaire(String languageCode){}

    public void getCustomIconInfo(String json){}

    /**
     * Both defaults return an empty string; getLanguageBySdk has package-private access.
     */
    public String getSdkQuestionnaireStatus(){
        return "";
    }

    String getLanguageBySdk(){
        return "";
    }

    public void filterWord(String filterWord, int paramSender){

    }

    public void kktShareFun(String paramCode){

    }



    public void onConfigurationChanged(Configuration newConfig){}

    public void ShowSdkSocreView(){};

    /**
     * The default returns false for every key code.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){
        return false;
    };

    public interface OnSdkEventrListener {
        //type: 0：登录成功, 3：注销
        void onSdkEvent(int type, JSONObject data);
    }

    public void getQualificationInfo() {
    }

    /**
     * Delivers msg to the game through the Egret bridge under the external interface name
     * onGetQualificationInfo.
     */
    protected void callOnQualificationInfo(String msg){
        mNativeAndroid.callExternalInterface("onGetQualificationInfo", msg);
    }
    /**
     * Makes the same bridge call for custom icon info, under the name onCustomIconInfo.
     */
    protected void callOnCustomIconInfo(String msg){
        mNativeAndroid.callExternalInterface("onCustomIconInfo", msg);
    }
}
