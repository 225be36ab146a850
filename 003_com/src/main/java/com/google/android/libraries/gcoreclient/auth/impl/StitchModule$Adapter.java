/*
 * Registers auth service implementations with a Stitch Binder, with one static method per
 * interface and each binding keyed by that interface's Class. Every bind method first creates the
 * shared StitchModule under the class lock if none exists yet. It then binds a newly constructed
 * implementation, so each call registers a fresh object.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.auth.GcoreAuthenticationProvider;
import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.gcoreclient.auth.GcoreWebLoginHelper;
import com.google.android.libraries.stitch.binder.Binder;

public final class StitchModule$Adapter {
    /**
     * Fully qualified interface names, usable as string keys for the same three bindings.
     */
    public static final String GCOREAUTHENTICATIONPROVIDER = GcoreAuthenticationProvider.class.getName();
    public static final String GCOREGOOGLEAUTHUTIL = GcoreGoogleAuthUtil.class.getName();
    public static final String GCOREWEBLOGINHELPER = GcoreWebLoginHelper.class.getName();
    /**
     * Created by whichever bind method runs first; reads and writes happen under the class
     * monitor.
     */
    private static StitchModule module;

    public static void bindGcoreAuthenticationProvider$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        binder.bindKeyValue(GcoreAuthenticationProvider.class, new GcoreAuthenticationProviderImpl());
    }

    public static void bindGcoreGoogleAuthUtil(Context context, Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // The Context is handed to the implementation; the web login binding below ignores its
        // Context argument.
        binder.bindKeyValue(GcoreGoogleAuthUtil.class, new GcoreGoogleAuthUtilImpl(context));
    }

    public static void bindGcoreWebLoginHelper(Context context, Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        binder.bindKeyValue(GcoreWebLoginHelper.class, new GcoreWebLoginHelperImpl());
    }
}
