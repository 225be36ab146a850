// Stand-in for the support library's AppCompatButton: the platform's Button.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Unlike the support class, app:backgroundTint is not read here.
 */
public class AppCompatButton extends Button {
  public AppCompatButton(Context context) {
    this(context, null);
  }

  public AppCompatButton(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.buttonStyle);
  }

  public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
