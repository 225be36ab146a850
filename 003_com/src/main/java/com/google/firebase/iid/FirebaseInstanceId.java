package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

import unnamed.FirebaseContext;
import unnamed.InstanceIdLock;

/**
 * The app's Firebase instance id and its messaging tokens. Tokens come from Play services, which
 * this host lacks: getToken(sender, scope) answers IOException("MISSING_INSTANCEID_SERVICE") as on
 * such a device, so the app never registers for push; the id itself is a local random value.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private static Context appContext;
    private String id;

    /** The lock the token store is guarded by (shrunk name, read by the debug FCM card). */
    public static final InstanceIdLock a = new InstanceIdLock();

    /** The Firebase context this instance was got for (shrunk name). */
    public FirebaseContext d;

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

    /** The instance for a Firebase context: the application's one instance, with the context kept in {@link #d}. */
    public static synchronized FirebaseInstanceId getInstance(FirebaseContext context) {
        initialize(context.context);
        FirebaseInstanceId firebaseInstanceId = getInstance();
        firebaseInstanceId.d = context;
        return firebaseInstanceId;
    }

    /** Checks the Firebase context an instance is used with (shrunk name): it must be there. */
    public static void h(FirebaseContext context) {
        if (context == null) {
            throw new IllegalStateException("FirebaseContext missing");
        }
    }

    /** The stored token (shrunk name); none without Play services. */
    public String b() {
        return getToken();
    }

    /** Whether the stored token must be fetched (again) (shrunk name): when there is none. */
    public boolean m(String token) {
        return token == null;
    }

    /** Starts fetching a token (shrunk name): there is no token service to ask here, so nothing starts. */
    public void k() {
    }

    /** The token (shrunk name), as {@link #getToken()}. */
    public String d() {
        return getToken();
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
