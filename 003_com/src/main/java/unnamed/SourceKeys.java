package unnamed;

import android.view.View;

import com.google.android.apps.magazines.R;

/**
 * The row keys a source list card fills (CardSourceListItem.bindSourceItem): those its layout reads
 * are the card's own keys (the CardSourceListItem ids of CardSourceListItemDataKeys).
 */
public final class SourceKeys {
  private SourceKeys() {}

  public static final PropertyKey<String> titleKey =
      new PropertyKey<>(R.id.CardSourceListItem_sourceName);
  public static final PropertyKey<String> descriptionKey =
      new PropertyKey<>(R.id.CardSourceListItem_sourceDescription);
  /** The source's kind, as a status line. */
  public static final PropertyKey<String> statusKey = new PropertyKey<>(R.id.SourceKeys_status);
  public static final PropertyKey<View.OnClickListener> clickKey =
      new PropertyKey<>(R.id.CardSourceListItem_sourceClickListener);
  /** The follow icon (a drawable resource). */
  public static final PropertyKey<Integer> iconKey =
      new PropertyKey<>(R.id.CardSourceListItem_subscribeIcon);
  /** The follow icon's state, when followed. */
  public static final PropertyKey<Object> extraKey = new PropertyKey<>(R.id.SourceKeys_extra);
  /** The follow label. */
  public static final PropertyKey<String> labelKey =
      new PropertyKey<>(R.id.CardSourceListItem_subscribeDescription);
  /** The follow control's tap: follows or unfollows the source. */
  public static final PropertyKey<View.OnClickListener> menuKey =
      new PropertyKey<>(R.id.CardSourceListItem_subscribeClickHandler);
  /** The card background (a colour resource). */
  public static final PropertyKey<Integer> backgroundKey =
      new PropertyKey<>(R.id.SourceKeys_background);
  /** The source's tint colour. */
  public static final PropertyKey<Integer> tintKey = new PropertyKey<>(R.id.SourceKeys_tint);
}
