// Stand-in for the support library's AppCompatTextView: the platform's TextView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unlike the support class, app:autoSizeTextType and app:backgroundTint are not read here.
 */
public class AppCompatTextView extends TextView {
  public AppCompatTextView(Context context) {
    this(context, null);
  }

  public AppCompatTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
