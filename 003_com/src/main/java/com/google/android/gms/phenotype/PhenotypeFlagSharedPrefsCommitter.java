/*
 * Writes a Phenotype Configurations result into one SharedPreferences store and reports whether
 * the write was saved. The base committer gets the client and the second string. This subclass
 * reads the last snapshot token back from the preferences. It applies each Configurations in one
 * editor batch: typed flag values and deletions, then three bookkeeping keys. After the
 * synchronous commit, every registered SharedPreferencesLoader clears its cache so that later
 * reads see the new values.
 */
package com.google.android.gms.phenotype;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.android.libraries.phenotype.client.SharedPreferencesLoader;

import java.util.Collection;
import java.util.Map;

public final class PhenotypeFlagSharedPrefsCommitter
extends PhenotypeFlagCommitter {
    private final SharedPreferences sharedPrefs;

    public PhenotypeFlagSharedPrefsCommitter(PhenotypeClient phenotypeClient, String string2, SharedPreferences sharedPreferences) {
        super(phenotypeClient, string2);
        this.sharedPrefs = sharedPreferences;
    }

    @Override
    protected final String getSnapshotToken() {
        // This returns null until a commit has stored a snapshot token under this key.
        return this.sharedPrefs.getString("__phenotype_snapshot_token", null);
    }

    @Override
    protected final boolean handleConfigurationsWithResult(Configurations configurations) {
        SharedPreferences.Editor editor = this.sharedPrefs.edit();
        // A full (non-delta) result replaces the whole store, so old keys are cleared in the same
        // batch.
        if (!configurations.isDelta) {
            editor.clear();
        }
        for (Configuration configuration : configurations.configurations) {
            if (configuration != null) {
                for (String deleteFlag : configuration.deleteFlags) {
                    editor.remove(deleteFlag);
                }
                for (Flag flag : configuration.flags) {
                    // Type codes other than 1 to 5 reach the default case and are not written.
                    switch (flag.flagValueType) {
                        default: {
                            break;
                        }
                        case 5: {
                            // Flag 3 combines NO_PADDING and NO_WRAP, so the value is a single
                            // line with no trailing '='.
                            String encoded = Base64.encodeToString(flag.getBytesValue(), 3);
                            editor.putString(flag.name, encoded);
                            break;
                        }
                        case 4: {
                            String value = flag.getString();
                            editor.putString(flag.name, value);
                            break;
                        }
                        case 3: {
                            double d = flag.getDouble();
                            // SharedPreferences has no double type, so the value is narrowed to a
                            // float.
                            editor.putFloat(flag.name, (float) d);
                            break;
                        }
                        case 2: {
                            boolean bl = flag.getBoolean();
                            editor.putBoolean(flag.name, bl);
                            break;
                        }
                        case 1: {
                            long l = flag.getLong();
                            editor.putLong(flag.name, l);
                        }
                    }
                }
            }
        }
        editor.putString("__phenotype_server_token", configurations.serverToken);
        editor.putLong("__phenotype_configuration_version", configurations.configurationVersion);
        editor.putString("__phenotype_snapshot_token", configurations.snapshotToken);
        // commit writes synchronously; a failure is logged and returned, not thrown.
        boolean bl = editor.commit();
        if (!bl) {
            Log.w("PhenotypeFlagCommitter", "Failed to commit Phenotype configs to SharedPreferences!");
        }
        Map loadersByName = SharedPreferencesLoader.loadersByName;
        // The loader class is locked so that its shared registry does not change while it is
        // iterated.
        synchronized (SharedPreferencesLoader.class) {
            for (SharedPreferencesLoader loader : SharedPreferencesLoader.loadersByName.values()) {
                loader.invalidateCache();
            }
        }
        return bl;
    }

}
