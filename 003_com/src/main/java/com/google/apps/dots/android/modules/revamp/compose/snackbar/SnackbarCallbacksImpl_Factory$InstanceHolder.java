/*
 * Holds one shared SnackbarCallbacksImpl_Factory, created when this holder class is initialized.
 */
package com.google.apps.dots.android.modules.revamp.compose.snackbar;

public final class SnackbarCallbacksImpl_Factory$InstanceHolder {
    public static final SnackbarCallbacksImpl_Factory INSTANCE = new SnackbarCallbacksImpl_Factory();
}
