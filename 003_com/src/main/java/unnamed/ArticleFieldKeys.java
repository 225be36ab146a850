/*
 * Data keys for an article's row in the reading list. Each key except ARTICLE_ID gets its own
 * resource id. ARTICLE_ID is the article fragment's own key object, so the row and the fragment
 * read and write one entry for the article id.
 */
package unnamed;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.newsstand.R;

/** Keys of an article's row in the reading list. */
public final class ArticleFieldKeys {
  public static final Data$Key ARTICLE_ID = ArticleFragmentKeys.DK_ARTICLE_ID;
  public static final Data$Key WEB_URL = new Data$Key<>(R.id.ArticleFieldKeys_webUrl);
  public static final Data$Key SOURCE_INFO = new Data$Key<>(R.id.ArticleFieldKeys_sourceInfo);
  public static final Data$Key WEB_SOURCE = new Data$Key<>(R.id.ArticleFieldKeys_webSource);
  public static final Data$Key NAVIGATION_INFO = new Data$Key<>(R.id.ArticleFieldKeys_navigationInfo);
  public static final Data$Key ARTICLE_FLAGS = new Data$Key<>(R.id.ArticleFieldKeys_articleFlags);
  public static final Data$Key ACTION_MODE_CARD_DATA = new Data$Key<>(R.id.ArticleFieldKeys_actionModeCardData);

  /**
   * Private, so the class only holds the keys and cannot be instantiated.
   */
  private ArticleFieldKeys() {
  }
}
