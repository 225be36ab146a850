// Stand-in for the support library's AppCompatEditText: the platform's EditText.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Unlike the support class, app:backgroundTint is not read here.
 */
public class AppCompatEditText extends EditText {
  public AppCompatEditText(Context context) {
    this(context, null);
  }

  public AppCompatEditText(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
