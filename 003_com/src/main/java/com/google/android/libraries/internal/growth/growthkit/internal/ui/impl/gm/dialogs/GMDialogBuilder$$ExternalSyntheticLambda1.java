/*
 * Dialog show listener that ignores the DialogInterface and runs the Runnable it was constructed
 * with each time the dialog is shown.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.content.DialogInterface;

public final class GMDialogBuilder$$ExternalSyntheticLambda1 implements DialogInterface.OnShowListener {
    public final Runnable onShown;

    public GMDialogBuilder$$ExternalSyntheticLambda1(Runnable runnable) {
        this.onShown = runnable;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.onShown.run();
    }
}
