/*
 * Binds one crossword item through ClueAdapter's view holder and reads the clue row's text, once
 * in the default locale and once under the "ar" qualifier. For number 12, the left-to-right row
 * reads "12. " followed by the clue. The right-to-left row reads " .12" followed by the clue, with
 * the space and period reversed and placed before the digits.
 */
package com.google.apps.dots.android.modules.crossword;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordItem;

import host.ProgramTestRunner;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A clue row shows the clue after its number, the number on the reading side of the locale. */
@RunWith(ProgramTestRunner.class)
public class ClueAdapterTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private String boundRow(int number, String clue) {
    DotsCrosswords$CrosswordItem item =
        DotsCrosswords$CrosswordItem.DEFAULT_INSTANCE.newMutableInstance();
    // The display number field holds a string, so the int is converted before binding.
    item.displayNumber_ = Integer.toString(number);
    item.clue_ = clue;
    ClueAdapter adapter = new ClueAdapter(Collections.singletonList(item));
    // The parent only supplies layout params for inflation; view type 0 is passed as-is.
    RecyclerView$ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
    adapter.onBindViewHolder(holder, 0);
    return ((TextView) holder.itemView.findViewById(R.id.crossword_clue_text)).getText().toString();
  }

  @Test
  public void leftToRightRowNumbersTheClueFirst() {
    assertEquals("12. Capital of France", boundRow(12, "Capital of France"));
  }

  @Test
  @Config(qualifiers = "ar")
  public void rightToLeftRowPutsThePeriodBeforeTheNumber() {
    assertEquals(" .12Capital of France", boundRow(12, "Capital of France"));
  }
}
