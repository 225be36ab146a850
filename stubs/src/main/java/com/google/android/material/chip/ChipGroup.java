// Stand-in for Material's ChipGroup (written for the people picker's chip bar): the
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

  // Added by WK (the facet selector): the id of the checked chip in a single-selection group, or
  // View.NO_ID when none is checked (the first checked one if several are).
  public int getCheckedChipId() {
    for (int i = 0; i < getChildCount(); i++) {
      android.view.View child = getChildAt(i);
      if (child instanceof android.widget.CompoundButton
          && ((android.widget.CompoundButton) child).isChecked()) {
        return child.getId();
      }
    }
    return android.view.View.NO_ID;
  }
}
