package com.google.apps.dots.android.newsstand.card;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import java.util.List;

/**
 * The bad content report's submit-state listener: on every reason checkbox change, the submit
 * button is enabled while at least one reason is checked.
 */
public final class BadContentReportUtil$$ExternalSyntheticLambda3 implements OnCheckedChangeListener {
  private final View submitButton;
  private final List<CheckBox> checkBoxes;

  public BadContentReportUtil$$ExternalSyntheticLambda3(View submitButton, List<CheckBox> checkBoxes) {
    this.submitButton = submitButton;
    this.checkBoxes = checkBoxes;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    submitButton.setEnabled(checkBoxes.stream().anyMatch(CheckBox::isChecked));
  }
}
