package com.google.android.libraries.deepauth;

import android.content.Intent;

/** The account linking (GDI) flow's entry points: reading the flow's answer from a result intent. */
public final class GDI {
    private GDI() {
    }

    /** The token response a flow screen put in its result intent ("TOKEN_RESPONSE"), or null when none. */
    public static GDI$TokenResponse parseIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("TOKEN_RESPONSE");
    }
}
