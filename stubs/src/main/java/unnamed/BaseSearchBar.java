// Stand-in for Material's search bar base.
package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Material's search bar base (a toolbar): a concrete bar names its elevation and navigation icon,
 * which the base applies when it is made.
 */
public abstract class BaseSearchBar extends Toolbar {
  /** The bar's query text. */
  public final TextView textView;

  /** The bar's placeholder (hint) text. */
  public final TextView placeholderTextView;

  protected BaseSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setElevation(getResources().getDimension(getElevationResId()));
    setNavigationIcon(getIconResId());
    textView = new TextView(getContext());
    addView(textView);
    placeholderTextView = new TextView(getContext());
    addView(placeholderTextView);
  }

  /** Shows the given query in the bar. */
  public void setText(CharSequence text) {
    textView.setText(text);
  }

  /** Clears the bar's query. */
  public void clearText() {
    textView.setText("");
  }

  /** The dimension resource of the bar's elevation. */
  protected abstract int getElevationResId();

  /** The drawable resource of the bar's navigation icon. */
  protected abstract int getIconResId();
}
