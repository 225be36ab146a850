package com.google.android.gms.auth.aang.migration;

import android.content.Context;

/** The account client that later versions move the account calls to. */
public final class GoogleAuthClientWrapper {
    public final Context context;

    public GoogleAuthClientWrapper(Context context) {
        this.context = context;
    }
}
