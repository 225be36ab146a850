/*
 * Holds the context and, on each preferences() call, opens the app-private preferences file named
 * playcore_split_install_internal. Android returns the same SharedPreferences object for a given
 * name within one process.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Play Core's store of deferred split requests. */
public final class SplitInstallSharedPreferences {
    final Context context;

    public SplitInstallSharedPreferences(Context context) {
        this.context = context;
    }

    final SharedPreferences preferences() {
        return context.getSharedPreferences("playcore_split_install_internal", Context.MODE_PRIVATE);
    }
}
