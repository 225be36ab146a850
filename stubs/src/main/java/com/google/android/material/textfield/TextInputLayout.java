// Stand-in for Material Components' TextInputLayout: a vertical box around its text field, with an
// optional error line under it (hint and enabled state go to the field).
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
  private final TextView errorView;
  private boolean errorEnabled;

  public TextInputLayout(Context context) {
    this(context, null);
  }

  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    errorView = new TextView(context);
    errorView.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
    errorView.setVisibility(GONE);
    super.addView(errorView, -1, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** Fields go above the error line. */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (child == errorView) {
      super.addView(child, index, params);
      return;
    }
    super.addView(child, index < 0 ? indexOfChild(errorView) : index, params);
  }

  public void setErrorEnabled(boolean enabled) {
    errorEnabled = enabled;
    if (!enabled) {
      errorView.setVisibility(GONE);
    }
  }

  /** Shows the message under the field (turning errors on); null or empty hides it. */
  public void setError(CharSequence error) {
    if (TextUtils.isEmpty(error)) {
      errorView.setVisibility(GONE);
      return;
    }
    errorEnabled = true;
    errorView.setText(error);
    errorView.setVisibility(VISIBLE);
  }

  public boolean isErrorEnabled() {
    return errorEnabled;
  }

  public void setHint(CharSequence hint) {
    EditText field = getEditText();
    if (field != null) {
      field.setHint(hint);
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    EditText field = getEditText();
    if (field != null) {
      field.setEnabled(enabled);
    }
  }

  public EditText getEditText() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof EditText) {
        return (EditText) getChildAt(i);
      }
    }
    return null;
  }
}
