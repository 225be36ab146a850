package unnamed;

import com.google.android.apps.magazines.R;

/** The styled attributes of a card's action menu view: its bound actions key, its content padding. */
public final class CardActionMenuAttrs {
  private CardActionMenuAttrs() {}

  public static final int[] ATTRS = R.styleable.CardActionMenuAttrs;
}
