/*
 * Forwards every click it receives to chipController.chip through performClick, so the chip's own
 * click handling runs as if the chip itself had been tapped.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.view.View;

public final class ChipController$2 implements View.OnClickListener {
    final ChipController chipController;

    public final void onClick(View view) {
        ChipController chipController = this.chipController;
        chipController.chip.performClick();
    }

    public ChipController$2(ChipController chipController) {
        this.chipController = chipController;
    }
}
