/*
 * Binds a list of PivotChip values from Data into a ChipGroup. Each bind rebuilds the group: it
 * removes the old children, adds one navigatable chip per PivotChip with its title, optional icon
 * and click listener, then adds blank spacer views at the start and end. When the list is missing,
 * the chips already shown are left as they are.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import android.content.Context;
import android.content.res.Resources;
import com.google.android.material.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.style.ChipStyleUtil;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import java.util.List;

/** Context Everywhere Chip Card. Shows a row of "pivot" chips. */
public class ContextEverywhereChipCard extends NSBindingLinearLayout{

  private ChipGroup pivotsChipGroup;

  public ContextEverywhereChipCard(Context context) {
    super(context);
  }

  public ContextEverywhereChipCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContextEverywhereChipCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);

    // A null Data or a missing key both give a null list, which skips the rebuild below.
    @SuppressWarnings("unchecked")
    List<PivotChip> pivotChips = data != null ? (List<PivotChip>) data
        .get(R.id.ContextEverywhere_chips) : null;

    // The chip group is looked up once and cached for later binds.
    if (pivotsChipGroup == null) {
      pivotsChipGroup = (ChipGroup) findViewById(R.id.pivot_chips);
    }

    // An empty list still clears the group and leaves only the two spacers.
    if (pivotChips != null) {
      Resources resources = pivotsChipGroup.getContext().getResources();
      int chipSpacing = resources.getDimensionPixelSize(R.dimen.card_inner_content_padding);
      // Clearing first stops chips from piling up across repeated binds.
      pivotsChipGroup.removeAllViews();
      pivotsChipGroup.setChipSpacingHorizontal(chipSpacing);
      for (PivotChip pivotChip : pivotChips) {
        Chip chip = ChipStyleUtil.navigatableChip(pivotsChipGroup.getContext());
        chip.setText(pivotChip.title);
        // The icon is optional; a null resource id clears any icon.
        chip.setChipIcon(pivotChip.optIconResId == null ? null :
            ContextCompat.getDrawable(pivotsChipGroup.getContext(), pivotChip.optIconResId));
        chip.setOnClickListener(pivotChip.onClickListener);

        pivotsChipGroup.addView(chip);
      }
      View innerSpaceStart = new View(pivotsChipGroup.getContext());
      // The group also puts chipSpacing between the spacer and the first chip, so the spacer is
      // narrowed by that amount. For example, 16px padding with 8px spacing gives an 8px spacer,
      // and the first chip starts 16px in.
      ChipGroup.LayoutParams layoutParams = new ChipGroup.LayoutParams(
          resources.getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed) - chipSpacing,
          ChipGroup.LayoutParams.MATCH_PARENT);
      // Index 0 puts this spacer before every chip.
      pivotsChipGroup.addView(innerSpaceStart, 0, layoutParams);

      View innerSpaceEnd = new View(pivotsChipGroup.getContext());
      // The end spacer reuses the same layout params, so both spacers have the same width.
      pivotsChipGroup.addView(innerSpaceEnd, layoutParams);
    }
  }

  /**
   * Immutable value for one chip; optIconResId may be null when the chip has no icon.
   */
  public static final class PivotChip {
    public final Integer optIconResId;
    public final String title;
    public final OnClickListener onClickListener;

    public PivotChip(Integer optIconResId, String title, OnClickListener onClickListener) {
      this.optIconResId = optIconResId;
      this.title = title;
      this.onClickListener = onClickListener;
    }
  }
}
