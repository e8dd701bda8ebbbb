/*
 * Shows one JavaScript-enabled WebView as the whole screen, loads the home page and registers a
 * bridge object named "echoss" for page scripts. Preferences are attached to the shared
 * AppDataManager before the bridge exists, so bridge calls can read them. The page can lock the
 * back button through disableBackButton, and saved user info goes back to the page as a script
 * call.
 */
package com.norletro.tomato_pic_and.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.norletro.tomato_pic_and.manager.AppDataManager;
import com.norletro.tomato_pic_and.web.AppConst;
import com.norletro.tomato_pic_and.web.EchossJSInterface;

public class MainActivity extends Activity {
    WebView _webview;
    public String disableBackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the bridge is created, or mContextGetUserInfo would read a null _pref.
        AppDataManager.getInstance()._pref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        _webview = new WebView(this);
        _webview.getSettings().setJavaScriptEnabled(true);
        _webview.addJavascriptInterface(new EchossJSInterface(this, _webview), "echoss");
        setContentView(_webview);
        _webview.loadUrl(AppConst.WEBVIEW_HOME);
    }

    @Override
    public void onBackPressed() {
        // Only the exact string "true" blocks back; null, "false" or "TRUE" all let the activity
        // finish.
        if (!"true".equals(disableBackButton)) super.onBackPressed();
    }

    public void goToAlbum() {
        startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY));
    }

    public void mContextGetUserInfo() {
        SharedPreferences pref = AppDataManager.getInstance()._pref;
        // Missing keys become empty strings, giving getUserInfo('','').
        String url = "javascript:getUserInfo('" + pref.getString("userInfo_id", "") + "','"
                + pref.getString("userInfo_saveId", "") + "')";
        // WebView must be driven on the UI thread, while JavaScript bridge calls arrive on a
        // background thread.
        runOnUiThread(() -> _webview.loadUrl(url));
    }
}
