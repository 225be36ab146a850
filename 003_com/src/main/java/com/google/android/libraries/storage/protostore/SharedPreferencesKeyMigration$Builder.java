package com.google.android.libraries.storage.protostore;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * What a shared-preferences key migration is made from: the context and executor it runs with, the
 * preferences file's name, the keys it moves (null for all of them), the migration function and
 * whether an emptied file is deleted afterwards.
 */
public final class SharedPreferencesKeyMigration$Builder {
    public Context context;
    public Executor executor;
    public String name;
    public Set<String> keys;
    public SharedPreferencesKeyMigration$Builder$$ExternalSyntheticLambda2 migration;
    public boolean cleanUpEmptyPreferences;

    /** The migration's precondition the cleanup checks first: always met. */
    public static Boolean _lambda$new$0() {
        return Boolean.TRUE;
    }
}
