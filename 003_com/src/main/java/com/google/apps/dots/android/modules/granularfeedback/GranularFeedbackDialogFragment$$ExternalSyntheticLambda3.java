package com.google.apps.dots.android.modules.granularfeedback;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.List;

/**
 * The chips' checked-change listener: on every change, the done button is enabled while at least
 * one chip is checked.
 */
public final class GranularFeedbackDialogFragment$$ExternalSyntheticLambda3 implements CompoundButton.OnCheckedChangeListener {
    private final View doneButton;
    private final List<Chip> chips;

    public GranularFeedbackDialogFragment$$ExternalSyntheticLambda3(View doneButton, List<Chip> chips) {
        this.doneButton = doneButton;
        this.chips = chips;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        doneButton.setEnabled(chips.stream().anyMatch(new CheckedChipPredicate()));
    }
}
