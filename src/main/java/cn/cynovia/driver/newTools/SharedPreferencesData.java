/*
 * Lazily created singleton that stores one User under a fixed key, serialized with a single Gson
 * instance. saveData overwrites the stored JSON, and readData deserializes it again on every call,
 * so each call returns a new object rather than a cached one.
 */
package cn.cynovia.driver.newTools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.models.User;

/**
 * Keeps the logged-in User as JSON in SharedPreferences. readData() never returns null: with
 * nothing stored it gives an empty, logged-out User.
 */
public class SharedPreferencesData {
    private static final String FILE = "user_data";
    private static final String KEY = "user";
    private static volatile SharedPreferencesData mInstance;
    private final Gson gson = new Gson();

    public static SharedPreferencesData getInstance() {
        if (mInstance == null) {
            synchronized (SharedPreferencesData.class) {
                // The second check inside the lock stops two threads from both creating an
                // instance. volatile makes the published reference visible to other threads.
                if (mInstance == null) {
                    mInstance = new SharedPreferencesData();
                }
            }
        }
        return mInstance;
    }

    private SharedPreferences prefs() {
        return DriverApp.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void saveData(User user) {
        // commit writes to disk on the calling thread before returning.
        prefs().edit().putString(KEY, gson.toJson(user)).commit();
    }

    public User readData() {
        String json = prefs().getString(KEY, null);
        // Saving a null user stores the text "null", which Gson reads back as null, so the line
        // below then supplies an empty User.
        User user = json == null ? null : gson.fromJson(json, User.class);
        return user == null ? new User() : user;
    }
}
