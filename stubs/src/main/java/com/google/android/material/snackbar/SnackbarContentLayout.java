// Stand-in for Material Components' SnackbarContentLayout: a row with the message text and the
// action button (the layouts design_layout_snackbar_include / mtrl_layout_snackbar_include, or
// built in code by Snackbar.make).
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
  private TextView messageView;
  private Button actionView;

  public SnackbarContentLayout(Context context) {
    super(context);
  }

  public SnackbarContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    findChildren();
  }

  /** The action is the row's button, the message its other text view. */
  void findChildren() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof Button) {
        actionView = (Button) child;
      } else if (child instanceof TextView) {
        messageView = (TextView) child;
      }
    }
  }

  public TextView getMessageView() {
    return messageView;
  }

  public Button getActionView() {
    return actionView;
  }
}
