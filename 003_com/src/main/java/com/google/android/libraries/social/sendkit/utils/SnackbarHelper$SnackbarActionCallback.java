/*
 * Callback that SnackbarHelper runs when the user taps the snackbar's action.
 */
package com.google.android.libraries.social.sendkit.utils;

public interface SnackbarHelper$SnackbarActionCallback {

    void onAction();
}
