/*
 * Predicate that passes only chips whose checked state is on, for filtering a collection of chips.
 */
package com.google.apps.dots.android.modules.granularfeedback;

import com.google.android.material.chip.Chip;

import java.util.function.Predicate;

public final class CheckedChipPredicate implements Predicate<Chip> {
    public final boolean test(Chip chip) {
        return chip.isChecked();
    }
}
