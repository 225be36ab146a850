// Stand-in for the support library's AppCompatImageView: the platform's ImageView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the support class, app:srcCompat and app:tint are not read here.
 */
public class AppCompatImageView extends ImageView {
  public AppCompatImageView(Context context) {
    this(context, null);
  }

  public AppCompatImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
