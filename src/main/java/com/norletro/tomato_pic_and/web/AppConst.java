/*
 * Holds constant WebView home addresses for the live, dev and staging servers, plus a custom
 * scheme prefix.
 */
package com.norletro.tomato_pic_and.web;

public class AppConst {

    // WebView

    // Live
    public static final String WEBVIEW_HOME = "https://tomato.example/";

    // dev
    public static final String WEBVIEW_HOME_DEV = "http://192.168.1.57:9530/";

    public static final String WEBVIEW_HOME_STAGING = "http://203.0.113.10:7210/";

    public static final String PREFIX = "tomatopic://";

}
