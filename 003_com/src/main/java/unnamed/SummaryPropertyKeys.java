package unnamed;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.Edition;

/** The row keys an edition's menu is bound with: the edition, its source and app summaries. */
public final class SummaryPropertyKeys {
  private SummaryPropertyKeys() {}

  public static final PropertyKey<Edition> EDITION_KEY =
      new PropertyKey<>(R.id.SummaryPropertyKeys_edition);
  /** The edition's source summary. */
  public static final PropertyKey<SourceSummary> TYPE_KEY =
      new PropertyKey<>(R.id.SummaryPropertyKeys_type);
  /** The edition's app summary. */
  public static final PropertyKey<AppSummary> ARTICLE_KEY =
      new PropertyKey<>(R.id.SummaryPropertyKeys_article);
  /** The id of a followed edition (a row of the subscription list). */
  public static final PropertyKey<String> EDITION_ID_KEY =
      new PropertyKey<>(R.id.SummaryPropertyKeys_editionId);
}
