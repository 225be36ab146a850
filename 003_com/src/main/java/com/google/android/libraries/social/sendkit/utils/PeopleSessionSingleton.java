/*
 * Caches one PeopleSession per autocomplete context id for a single account, in static state.
 * Requesting a different account replaces the whole cache without resetting the old sessions. A
 * cached session is reused with a fresh application context. A missing session is built by the
 * factory that DependencyLocator supplies.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;

/**
 * Class which hands out instances of PeopleSession.
 */
public final class PeopleSessionSingleton {
    public static final StaticMembers staticMembers;

    public static PeopleSession getInstance(Context context, String accountName,
        int autocompleteContextId, String extraDataId) {
        // accountName must be non-null, since equals is called on it. For example,
        // getInstance(A,1) then getInstance(A,2) gives two sessions, and a later getInstance(B,1)
        // starts an empty cache.
        if (staticMembers.instances == null || !accountName.equals(staticMembers.accountName)) {
            staticMembers.instances = new SparseArray<>();
            staticMembers.accountName = accountName;
        }
        // A null context is passed on as null.
        Context applicationContext = context != null ? context.getApplicationContext() : context;
        PeopleSession instance = staticMembers.instances.get(autocompleteContextId);
        if (instance != null) {
            instance.setContext(applicationContext);
        } else {
            instance = DependencyLocator.get().getPeopleSessionFactory$ar$ds().createSession(applicationContext,
                accountName, autocompleteContextId, extraDataId);
            staticMembers.instances.put(autocompleteContextId, instance);
        }
        return instance;
    }

    /**
     * Resets every cached session but keeps both the sessions and the account in the cache.
     */
    public static void reset() {
        if (staticMembers.instances != null) {
            for (int i = 0; i < staticMembers.instances.size(); i++) {
                if (staticMembers.instances.valueAt(i) != null) {
                    staticMembers.instances.valueAt(i).resetSession();
                }
            }
        }
    }

    static {
        StaticMembers staticMembers2 = new StaticMembers();
        staticMembers = staticMembers2;
    }

    static final class StaticMembers {
        public String accountName;
        public SparseArray<PeopleSession> instances;

        public StaticMembers() {}
    }
}
