package unnamed;

import com.google.android.apps.magazines.R;

/**
 * The row keys a search suggestion binds. The ones the suggestion row's data keys already name
 * (modules SuggestListItemDataKeys) use the same ids; the rest have their own.
 */
public final class SuggestKeys {
  private SuggestKeys() {}

  public static final PropertyKey<Object> TEXT = new PropertyKey<>(R.id.SuggestListItem_text);
  public static final PropertyKey<Object> QUERY = new PropertyKey<>(R.id.SuggestListItem_query);
  public static final PropertyKey<Object> SUBTITLE =
      new PropertyKey<>(R.id.SuggestListItem_description);
  public static final PropertyKey<Object> EDITION = new PropertyKey<>(R.id.SuggestListItem_edition);
  public static final PropertyKey<Object> ON_CLICK_LISTENER =
      new PropertyKey<>(R.id.SuggestListItem_onClickListener);
  public static final PropertyKey<Object> ICON = new PropertyKey<>(R.id.SuggestListItem_clientIcon);
  public static final PropertyKey<Object> ICON_DIMEN = new PropertyKey<>(R.id.SuggestKeys_iconDimen);
  public static final PropertyKey<Object> TITLE = new PropertyKey<>(R.id.SuggestKeys_title);
  public static final PropertyKey<Object> CONTENT_DESCRIPTION =
      new PropertyKey<>(R.id.SuggestKeys_contentDescription);
  public static final PropertyKey<Object> CLICK_DATA = new PropertyKey<>(R.id.SuggestKeys_clickData);
}
