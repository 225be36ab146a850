/*
 * Empties the search query when the clear button is clicked. A query text watcher on that view
 * then hides the suggestions and the clear button because the text is now empty.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.view.View;
import android.widget.TextView;

public final class InterestPickerSearchControllerClearClickListener
    implements View.OnClickListener {
  public final InterestPickerSearchController controller;

  public InterestPickerSearchControllerClearClickListener(
      InterestPickerSearchController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View view) {
    controller.queryView.setText("", TextView.BufferType.EDITABLE);
  }
}
