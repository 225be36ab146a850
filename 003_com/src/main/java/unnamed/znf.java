package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The base of Material's progress indicators: a progress bar that makes its look (spec) from its
 * attributes when it is created; subclasses give the drawables drawn from that spec.
 */
public abstract class znf<S extends zng> extends ProgressBar {
  /** The look, made by a(context, attrs) during construction. */
  public S a;
  /** Set by the subclass once its own construction is done. */
  public boolean g;

  @SuppressWarnings("unchecked")
  public znf(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.a = (S) a(context, attrs);
  }

  /** Makes the look of this indicator from its attributes. */
  public abstract zng a(Context context, AttributeSet attrs);
}
