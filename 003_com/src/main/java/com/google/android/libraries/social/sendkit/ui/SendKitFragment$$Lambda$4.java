/*
 * Provides a dialog click listener that does nothing. Because it keeps no state, one shared
 * instance in $instance serves every dialog that needs it.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.DialogInterface;

final class SendKitFragment$$Lambda$4 implements DialogInterface.OnClickListener {
    static final DialogInterface.OnClickListener $instance = new SendKitFragment$$Lambda$4();

    private SendKitFragment$$Lambda$4() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reading the constant is the click's only action, and the value is never used.
        int noOp = SendKitFragment.NO_OP_VALUE;
    }
}
