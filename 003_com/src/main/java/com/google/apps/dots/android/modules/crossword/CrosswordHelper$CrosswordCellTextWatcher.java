/*
 * Limits each crossword cell to one letter and moves input forward. When a cell's text changes, it
 * keeps only the last character typed, selects a next cell and clue that were fixed when the
 * watcher was built, and rescans the whole grid. When every clue's cells hold text, it posts a
 * filled event that says whether every letter matches.
 */
package com.google.apps.dots.android.modules.crossword;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordItem;

import java.util.List;

/** Once the user starts filling in the text (on text changed), set the cell text. */
final class CrosswordHelper$CrosswordCellTextWatcher implements TextWatcher {
    private final LinearLayout puzzleView;
    private final CrosswordSelectCellRunnable selectCellRunnable;
    /**
     * The cell this watcher is attached to. Its text is rewritten to a single character on every
     * non-empty change.
     */
    private final CrosswordCellView currentCell;
    /**
     * nextCell and nextCellClue are fixed at construction. updateAllCellTextListenersForDirection
     * builds a new watcher when reveals change which cell should follow.
     */
    private final CrosswordCellView nextCell;
    private final DotsCrosswords$CrosswordItem nextCellClue;
    /**
     * The full clue list. It is handed to the completion check, so each keystroke walks every word
     * in the grid.
     */
    private final List<DotsCrosswords$CrosswordItem> clueList;

    public CrosswordHelper$CrosswordCellTextWatcher(LinearLayout linearLayout, CrosswordSelectCellRunnable selectCellRunnable, CrosswordCellView currentCell, CrosswordCellView nextCell, DotsCrosswords$CrosswordItem nextCellClue, List clueList) {
        this.puzzleView = linearLayout;
        this.selectCellRunnable = selectCellRunnable;
        this.currentCell = currentCell;
        this.nextCell = nextCell;
        this.nextCellClue = nextCellClue;
        this.clueList = clueList;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // An empty editable (the letter was deleted) does nothing here. Moving back on delete is
        // handled by the cell's key listener.
        if (editable.length() > 0) {
            // The watcher is detached around setText so that, if setting the cell text edits this
            // input, afterTextChanged is not re-entered and selection does not advance twice.
            this.currentCell.crosswordInput.removeTextChangedListener(this);
            // Keeps only the newest character. Typing B into a cell holding A gives AB, and
            // substring(1) leaves B.
            this.currentCell.setText(editable.toString().substring(editable.length() - 1));
            this.currentCell.crosswordInput.addTextChangedListener(this);
            this.selectCellRunnable.run(this.nextCell, this.nextCellClue);
            CrosswordHelper$CrosswordCompletion puzzleCompletionStatus = CrosswordHelper.getPuzzleCompletionStatus(this.puzzleView, this.clueList);
            if (puzzleCompletionStatus.isPuzzleFilled()) {
                EventSender.sendEvent(new CrosswordPuzzleFilledTreeEvent(puzzleCompletionStatus.isPuzzleCompleted()), this.puzzleView);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
