/*
 * An EditText for a single crossword cell that keeps the cursor after the last character.
 */
package com.google.apps.dots.android.modules.crossword;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** Custom edit text for crossword cell. */
public class CrosswordSquareInput extends AppCompatEditText {

  public CrosswordSquareInput(Context context) {
    super(context);
  }

  public CrosswordSquareInput(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CrosswordSquareInput(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Any selection change, whether a tap or a range drag, collapses to a cursor at the text length.
   * For example, tapping before the letter in "A" moves the cursor to 1.
   */
  @Override
  protected final void onSelectionChanged(int selStart, int selEnd) {
    // Always set selection to end of text.
    setSelection(getText().length());
  }
}
