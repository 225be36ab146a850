/*
 * Two static bind methods, each creating a new instance on every call and binding it in the given
 * Binder under its own class. The two string constants hold those classes' names, one per bind
 * method. No state is kept between calls.
 */
package com.google.frameworks.client.data.android.auth;

import com.google.android.libraries.stitch.binder.Binder;

/**
 * Binds the data client's auth context manager and Play services token provider.
 */
public final class GcoreBinderModule$Adapter {
    public static final String AUTHCONTEXTMANAGER = AuthContextManager.class.getName();
    public static final String GMSCORETOKENPROVIDER = GmsCoreTokenProvider.class.getName();

    public static void bindAuthContextManager$ar$ds(Binder binder) {
        binder.bindKeyValue(AuthContextManager.class, new AuthContextManager());
    }

    public static void bindGmsCoreTokenProvider$ar$ds(Binder binder) {
        binder.bindKeyValue(GmsCoreTokenProvider.class, new GmsCoreTokenProvider());
    }
}
