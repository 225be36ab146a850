/*
 * Dagger factory that creates a new SnackbarCallbacksImpl on every get() call.
 */
package com.google.apps.dots.android.modules.revamp.compose.snackbar;

import dagger.internal.Factory;

public final class SnackbarCallbacksImpl_Factory implements Factory {
    @Override
    public final Object get() {
        return new SnackbarCallbacksImpl();
    }
}
