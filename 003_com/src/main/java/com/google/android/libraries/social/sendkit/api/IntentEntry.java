/*
 * Holds an Intent together with the name and icon shown for it. It stores the given values without
 * checking them.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Intent;
import android.graphics.Bitmap;

public final class IntentEntry {
    public final Bitmap icon;
    public final Intent intent;
    public final String name;

    public IntentEntry(Intent intent, String name, Bitmap icon) {
        this.intent = intent;
        this.name = name;
        this.icon = icon;
    }
}
