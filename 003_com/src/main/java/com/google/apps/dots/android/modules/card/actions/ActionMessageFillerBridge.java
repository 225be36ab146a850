/*
 * Declares one hook that builds a Data describing an error from the error, a reload Runnable and
 * extra Data.
 */
package com.google.apps.dots.android.modules.card.actions;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;

public interface ActionMessageFillerBridge {
    public abstract Data getSpecificErrorConfigurationInternal(
            Context context,
            Throwable error,
            Runnable reloadRunnable,
            Data extras);
}
