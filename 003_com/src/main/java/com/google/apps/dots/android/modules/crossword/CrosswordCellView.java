package com.google.apps.dots.android.modules.crossword;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * Displays crossword cell contents: the number and the text input.
 */
public class CrosswordCellView extends FrameLayout {
  public CrosswordSquareInput crosswordInput;
  public TextWatcher textWatcher;
  public TextView numberView;

  public final CrosswordClueSet clueSet = new CrosswordClueSet();

  public CrosswordCellView(Context context) {
    this(context, null);
  }

  public CrosswordCellView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CrosswordCellView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  final String getText() {
    return crosswordInput.getText().toString();
  }

  /**
   * Given the preferred clue, the orientation and whether to toggle between the cell's clues,
   * returns the index of the clue to select for this cell.
   */
  final int getBestClueIndex$ar$edu(boolean shouldToggleClues, int preferredClue,
      int orientation) {
    // clue1 is read unconditionally, so it must be set. clue2 is null when the cell has only one
    // clue.
    boolean couldToggleClue = clueSet.clue2 != null;
    if (couldToggleClue) {
      // Toggling swaps only when the preferred clue belongs to this cell; otherwise the rules
      // below apply.
      if (shouldToggleClues) {
        if (preferredClue == clueSet.clue1.index()) {
          return clueSet.clue2.index();
        } else if (preferredClue == clueSet.clue2.index()) {
          return clueSet.clue1.index();
        }
      }
      // Prefer the one that starts here.
      if (clueSet.clue1.letterIndexInWord() == 0
          && clueSet.clue2.letterIndexInWord() != 0) {
        // Example: letter 0 of clue 3 and letter 2 of clue 5 gives clue 3.
        return clueSet.clue1.index();
      }

      // When both or neither clue starts here, neither start rule applies and orientation decides.
      if (clueSet.clue2.letterIndexInWord() == 0
          && clueSet.clue1.letterIndexInWord() != 0) {
        return clueSet.clue2.index();
      }

      // Otherwise take the second clue if it has the given orientation.
      if (clueSet.clue2.direction$ar$edu$cfbaf554_0() == orientation) {
        return clueSet.clue2.index();
      }
    }
    return clueSet.clue1.index();
  }

  public final boolean isEditable() {
    // Cells whose input type is TYPE_NULL are treated as not editable.
    return crosswordInput.getInputType() != InputType.TYPE_NULL;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Views are looked up here, so the accessors in this class only work after inflation.
    numberView = (TextView) findViewById(R.id.crossword_number);
    crosswordInput = (CrosswordSquareInput) findViewById(R.id.crossword_input);
    crosswordInput.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Return false because this listener is just being used to listen for
        // single touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          // Sent only when the finger lifts, so one tap gives one event.
          EventSender.sendEvent(new CrosswordSquareTouchTreeEvent(CrosswordCellView.this), v);
        }
        return false;
      }
    });
    // Hide the cursor by default.
    crosswordInput.setCursorVisible(false);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // FrameLayout does not pass its enabled state to children, so the input is updated directly.
    crosswordInput.setEnabled(enabled);
  }

  final void setInputOnKeyListener(OnKeyListener onTextChangedListener) {
    this.crosswordInput.setOnKeyListener(onTextChangedListener);
  }

  final void setText(String text) {
    // Each cell holds at most one character; an empty string clears it.
    Preconditions.checkArgument(text.length() <= 1);
    crosswordInput.setText(text);
  }
}
