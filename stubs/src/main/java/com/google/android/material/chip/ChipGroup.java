// Stand-in for Material's ChipGroup (written by part SH, the people picker's chip bar): the
// design library's chip group stand-in, with its horizontal spacing readable as a field, as the
// picker measures its rows with it.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;

public class ChipGroup extends android.support.design.chip.ChipGroup {
  public int chipSpacingHorizontal;

  public ChipGroup(Context context) {
    this(context, null);
  }

  public ChipGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    chipSpacingHorizontal = getChipSpacingHorizontal();
  }

  @Override
  public void setChipSpacingHorizontal(int spacing) {
    chipSpacingHorizontal = spacing;
    super.setChipSpacingHorizontal(spacing);
  }
}
