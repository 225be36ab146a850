/*
 * Turns each Reason it is given into a styled checkbox, adds the box to the layout and records it
 * in a shared list. That list is the one BadContentReportClickListener later scans for checked
 * boxes. The tag set here is the issue type that listener casts back when it builds the report.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.card.BadContentReportUtil.Reason;

import java.util.List;
import java.util.function.Consumer;

public final class ReasonCheckBoxConsumer implements Consumer<Reason> {
  private final int minHeight;
  private final LinearLayout layout;
  private final OnCheckedChangeListener listener;
  /**
   * Shared with the click listener; boxes are appended in the order reasons are accepted.
   */
  private final List<CheckBox> checkBoxes;
  private final Activity activity;

  public ReasonCheckBoxConsumer(Activity activity, int minHeight, LinearLayout layout,
      OnCheckedChangeListener listener, List<CheckBox> checkBoxes) {
    this.activity = activity;
    this.minHeight = minHeight;
    this.layout = layout;
    this.listener = listener;
    this.checkBoxes = checkBoxes;
  }

  @Override
  public void accept(Reason reason) {
    CheckBox checkBox = new CheckBox(activity);
    // CheckBoxes, text and marker are aligned to bottomsheet's left but still some paddings.
    checkBox.setPadding(
        activity.getResources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed),
        checkBox.getPaddingTop(),
        checkBox.getPaddingRight(),
        checkBox.getPaddingBottom());
    checkBox.setId(reason.id);
    // The click listener casts this tag to an issue type, so it must stay the Reason's issueType.
    checkBox.setTag(reason.issueType);
    // title size = 16
    checkBox.setText(reason.text);
    checkBox.setTextSize(16);
    checkBox.setTextColor(checkBox.getContext().getColor(R.color.gm3_bottom_sheet_text_color));

    // Set the minimum height of each row.
    checkBox.setMinHeight(minHeight);
    layout.addView(checkBox);
    // Every box gets the same listener, so it is told about changes on any reason.
    checkBox.setOnCheckedChangeListener(listener);
    // This order sets the order of issues in the sent report.
    checkBoxes.add(checkBox);
  }
}
