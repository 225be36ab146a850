package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A carousel card's layout helper: it keeps the margins the card was inflated with and gives them
 * back when the card is bound outside a carousel (a row without CAROUSEL_KEY).
 */
public class CarouselHelper {
  /** Present in a row shown inside a carousel. */
  public static final Data$Key<Boolean> CAROUSEL_KEY = Data.key(R.id.CarouselHelper_inCarousel);

  public boolean enabled;
  /** The share of the carousel's width the card takes (0: the carousel's default). */
  public int widthFraction;
  private int marginStart;
  private int marginEnd;

  public void onFinishInflate(ViewGroup.MarginLayoutParams params) {
    marginStart = params.getMarginStart();
    marginEnd = params.getMarginEnd();
  }

  public void applyBindParams(
      Context context, Data data, ViewGroup.MarginLayoutParams params, boolean restoreMargins) {
    if (restoreMargins) {
      params.setMarginStart(marginStart);
      params.setMarginEnd(marginEnd);
    }
  }

  /** The height spec the card measures with (unchanged). */
  public int adjustHeightSpec(int heightMeasureSpec) {
    return heightMeasureSpec;
  }

  /** Sees a child's accessibility event before the card forwards it; nothing to add here. */
  public void onAccessibilityEvent(View view, AccessibilityEvent event) {
  }
}
