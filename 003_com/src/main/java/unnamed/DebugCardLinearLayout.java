package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;

/**
 * The row of a debug card (a vertical list of its texts and buttons): a card, as the card's Hilt
 * base, so its texts bind from the card's data.
 */
public class DebugCardLinearLayout extends CardLinearLayout {
  public DebugCardLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
