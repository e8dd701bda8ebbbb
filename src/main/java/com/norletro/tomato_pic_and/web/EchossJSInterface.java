/*
 * Connects page JavaScript in a WebView to native code, since each public method is marked with
 * JavascriptInterface so script can call it with string arguments. Most calls store values in the
 * AppDataManager singleton under fixed keys. The rest cast the context to MainActivity and either
 * call its methods or set its back-button field.
 */
package com.norletro.tomato_pic_and.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.norletro.tomato_pic_and.activity.MainActivity;
import com.norletro.tomato_pic_and.manager.AppDataManager;

/**
 * JS Interface
 */
public class EchossJSInterface {
    private Context _context;
    private WebView _webview;

    private SharedPreferences _pref;

    // constructor
    public EchossJSInterface(Context context, WebView webview) {
        _context = context;
        _webview = webview;


        // Opens the preferences file named after the app's package name, in private mode so only
        // this app can read it.
        _pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @JavascriptInterface
    public void goToAlbum() {
        // The constructor's context must be a MainActivity, or this cast throws
        // ClassCastException; the same holds for the other methods that cast.
        MainActivity mainActivity = (MainActivity) _context;
        mainActivity.goToAlbum();
    }

    @JavascriptInterface
    public void contextSaveData(String key, String value) {
        AppDataManager.getInstance().saveData(key, value);
    }

    @JavascriptInterface
    public void contextControlBackBtn(String isTrue) {
        MainActivity mainActivity = (MainActivity) _context;
        // The script's string is stored unchanged, with no parsing to a boolean here.
        mainActivity.disableBackButton = isTrue;
    }

    @JavascriptInterface
    public void contextSaveRowIndex(String index, String picAmount) {
        // The row index is saved under the key "flag", which is not named after the index.
        AppDataManager.getInstance().saveData("flag", index);
        AppDataManager.getInstance().saveData("picAmount", picAmount);
    }

    @JavascriptInterface
    public void contextSetUserInfo(String id, String saveId) {
        AppDataManager.getInstance().saveData("userInfo_id", id);
        AppDataManager.getInstance().saveData("userInfo_saveId", saveId);
    }

    @JavascriptInterface
    public void contextGetUserInfo() {
        MainActivity mainActivity = (MainActivity) _context;
        mainActivity.mContextGetUserInfo();
    }

    @JavascriptInterface
    public void contextSaveImgLength(String imgLength) {
        AppDataManager.getInstance().saveData("imageLength", imgLength);
    }

    @JavascriptInterface
    public void contextOpenSingleShoot(String guide) {
        AppDataManager.getInstance().saveData("openSingleShoot", guide);
    }
}
