package com.google.apps.dots.android.modules.crossword;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.apps.dots.proto.DotsCrosswords$CrosswordItem;
import com.google.common.base.Platform;

/** Selects the previous cell when the user presses delete on an empty cell. */
final class CrosswordHelper$CrosswordCellOnKeyListener implements View.OnKeyListener {
    private final CrosswordSelectCellRunnable selectCellRunnable;
    private final CrosswordCellView previousCell;
    private final DotsCrosswords$CrosswordItem previousCellClue;

    public CrosswordHelper$CrosswordCellOnKeyListener(CrosswordSelectCellRunnable selectCellRunnable, CrosswordCellView previousCell, DotsCrosswords$CrosswordItem previousCellClue) {
        this.selectCellRunnable = selectCellRunnable;
        this.previousCell = previousCell;
        this.previousCellClue = previousCellClue;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            // Delete acts only on an already-empty cell, so the first
            // backspace clears the letter normally. The action is not checked, so this fires for
            // both key down and key up.
            if (keyCode == KeyEvent.KEYCODE_DEL && Platform.stringIsNullOrEmpty(editText.getText().toString())) {
                this.selectCellRunnable.run(this.previousCell, this.previousCellClue);
            }
        }
        // Returning false leaves the event to the default handling.
        return false;
    }
}
