// Stand-in for the support library's AppCompatRadioButton: the platform's RadioButton.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Unlike the support class, app:buttonTint and app:backgroundTint are not read here.
 */
public class AppCompatRadioButton extends RadioButton {
  public AppCompatRadioButton(Context context) {
    this(context, null);
  }

  public AppCompatRadioButton(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.radioButtonStyle);
  }

  public AppCompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
