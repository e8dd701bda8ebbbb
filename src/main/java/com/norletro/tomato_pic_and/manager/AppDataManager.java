/*
 * Holds one process-wide SharedPreferences handle, which MainActivity assigns at startup and
 * saveData writes to asynchronously.
 */
package com.norletro.tomato_pic_and.manager;

import android.content.SharedPreferences;

public class AppDataManager {
    private static final AppDataManager _instance = new AppDataManager();

    public SharedPreferences _pref;

    public static AppDataManager getInstance() {
        return _instance;
    }

    public void saveData(String key, String value) {
        _pref.edit().putString(key, value).apply();
    }
}
