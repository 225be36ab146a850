package unnamed;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;

import java.util.List;

/**
 * The row keys a card fills for the list that shows it, under the names the modules cards use.
 * The layout, equality and embedded-layout keys are the bind adapter's own keys, so a filled row
 * is inflated and diffed by the adapter as any other row.
 */
public final class ShelfPropertyKeys {
  private ShelfPropertyKeys() {
  }

  /** The layout the row's view is inflated from (the adapter's view resource id). */
  public static final PropertyKey<Integer> layoutKey =
      new PropertyKey<>(BindAdapter.DK_VIEW_RES_ID.key);
  public static final PropertyKey<Integer> layoutResIdKey = layoutKey;
  public static final PropertyKey<Integer> LAYOUT_ID = layoutKey;
  public static final PropertyKey<Integer> LAYOUT_RES = layoutKey;

  /** The keys whose values tell whether two rows show the same view (the adapter's equality fields). */
  public static final PropertyKey<int[]> equalityKeysKey =
      new PropertyKey<>(BindAdapter.DK_VIEW_EQUALITY_FIELDS.key);
  public static final PropertyKey<int[]> equalityFieldIdsKey = equalityKeysKey;
  public static final PropertyKey<int[]> VIEW_KEYS = equalityKeysKey;
  public static final PropertyKey<int[]> CHILD_IDS = equalityKeysKey;

  /** The layouts of the cards a row embeds (a carousel's pages), for the adapter to inflate ahead. */
  public static final PropertyKey<List<Integer>> childLayoutsKey =
      new PropertyKey<>(BindAdapter.DK_EMBEDDED_VIEW_RES_IDS.key);

  /** The card's position in the list that shows it. */
  public static final PropertyKey<Integer> CARD_POSITION =
      new PropertyKey<>(R.id.ShelfPropertyKeys_cardPosition);

  /** The style attributes the card's view applies. */
  public static final PropertyKey<Object> styleKey =
      new PropertyKey<>(R.id.ShelfPropertyKeys_style);

  /** The number of items of the shelf the card stands in. */
  public static final PropertyKey<Integer> shelfKey =
      new PropertyKey<>(R.id.ShelfPropertyKeys_shelfItemCount);
}
