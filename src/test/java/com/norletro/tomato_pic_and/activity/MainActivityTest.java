/*
 * Robolectric tests that drive MainActivity through its "echoss" bridge, checking the first loaded
 * page, user info kept across activity instances, back-button locking and the gallery launch. Each
 * test gets a fresh activity from the field initializer.
 */
package com.norletro.tomato_pic_and.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.norletro.tomato_pic_and.web.EchossJSInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = setupActivity(MainActivity.class);

    EchossJSInterface bridge(MainActivity a) {
        // Casting assumes the object registered as "echoss" is an EchossJSInterface.
        return (EchossJSInterface) shadowOf(a._webview).getJavascriptInterface("echoss");
    }

    @Test
    public void startLoadsHome() {
        assertEquals("https://tomato.example/", shadowOf(activity._webview).getLastLoadedUrl());
    }

    @Test
    public void userInfoIsHandedBackAfterRestart() {
        bridge(activity).contextSetUserInfo("tom", "Y");
        // The new activity opens the same package-named preferences, so values saved through the
        // first activity are read back.
        MainActivity next = setupActivity(MainActivity.class);
        bridge(next).contextGetUserInfo();
        assertEquals("javascript:getUserInfo('tom','Y')", shadowOf(next._webview).getLastLoadedUrl());
    }

    @Test
    public void pageLocksAndUnlocksBackButton() {
        bridge(activity).contextControlBackBtn("true");
        activity.onBackPressed();
        // The blocked back press leaves the activity running; after unlocking, default handling
        // finishes it.
        assertFalse(activity.isFinishing());
        bridge(activity).contextControlBackBtn("false");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goToAlbumOpensGallery() {
        bridge(activity).goToAlbum();
        // makeMainSelectorActivity puts the gallery category on the selector intent, so the check
        // reads getSelector.
        assertTrue(shadowOf(activity).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_GALLERY));
    }
}
