package unnamed;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

/** Row keys of the search results. */
public final class SearchResourceIds {
  private SearchResourceIds() {}

  /** The id of the result a row shows. */
  public static final PropertyKey<String> idKey = new PropertyKey<>(R.id.SearchResourceIds_id);

  /** The query a result row was found for. */
  public static final PropertyKey<String> queryKey =
      new PropertyKey<>(R.id.SearchResourceIds_query);

  /** The item a suggestion row binds (one of the keys its equality fields list). */
  public static final PropertyKey<Object> ITEM_KEY =
      new PropertyKey<>(R.id.SearchResourceIds_itemKey);

  /** The key a one-box row's common click target binds (one of its clickable ids). */
  public static final PropertyKey<Object> COMMON_KEY =
      new PropertyKey<>(R.id.SearchResourceIds_commonKey);

  /**
   * Whether an edition matches for the header's follow and unfollow items: it is one the header
   * edition screen shows as its own (a news source or a curation; a section's is its owner's).
   */
  public static boolean matches(Edition edition) {
    DotsClient$EditionProto$EditionType type = edition.getType();
    return type == DotsClient$EditionProto$EditionType.NEWS
        || type == DotsClient$EditionProto$EditionType.CURATION;
  }
}
