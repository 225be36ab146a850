package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * The app's Firebase instance id and its messaging tokens. Tokens come from Play services, which
 * this host lacks: getToken(sender, scope) answers IOException("MISSING_INSTANCEID_SERVICE") as on
 * such a device, so the app never registers for push; the id itself is a local random value.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private static Context appContext;
    private String id;

    /** The program's start hands the application context here (FirebaseApp would, with Play services). */
    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getId() {
        if (id == null) {
            SharedPreferences prefs = appContext != null ? appContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE) : null;
            id = prefs != null ? prefs.getString("|S|id", null) : null;
            if (id == null) {
                id = UUID.randomUUID().toString();
                if (prefs != null) {
                    prefs.edit().putString("|S|id", id).apply();
                }
            }
        }
        return id;
    }

    /** No token without Play services. */
    public String getToken() {
        return null;
    }

    public String getToken(String senderId, String scope) throws IOException {
        throw new IOException("MISSING_INSTANCEID_SERVICE");
    }

    public void deleteToken(String senderId, String scope) throws IOException {
    }

    /** Forgets the local id; a new one is made on the next getId. */
    public synchronized void deleteInstanceId() throws IOException {
        id = null;
        if (appContext != null) {
            appContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().remove("|S|id").apply();
        }
    }
}
