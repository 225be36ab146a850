/*
 * Keeps the application context of whatever context it is given, not the context itself.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;

public final class GmsheadModule {
    public final Context applicationContext;
    public GmsheadModule(Context context) {
        this.applicationContext = context.getApplicationContext();
    }
}
