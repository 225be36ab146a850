package com.google.android.libraries.stitch.binder;

import android.content.Context;

/**
 * The module of the application's root binder: asked for a type the binder doesn't hold yet, it
 * binds what it knows for that type.
 */
public interface RootModule {
    void configure(Context context, Class<?> type, Binder binder);

    /** Binds the module's constants; a module without constants binds nothing. */
    default void bindConstants$ar$ds() {
    }
}
