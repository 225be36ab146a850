package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

/**
 * Turns a loaded post into the one-row reading list: the row keyed under the list's primary key
 * with the article id, as the container's web-article row is.
 */
public final class PostLoadCallback implements Function<Object, DataList> {
  public final ArticlePageHost host;
  public final int primaryKey;
  public final String articleId;

  public PostLoadCallback(ArticlePageHost host, int primaryKey, String articleId) {
    this.host = host;
    this.primaryKey = primaryKey;
    this.articleId = articleId;
  }

  @Override
  public DataList apply(Object post) {
    Data row = new Data();
    row.putInternal(primaryKey, articleId);
    row.put(ArticleFragmentKeys.DK_ARTICLE_ID, articleId);
    return new DataList(primaryKey, Lists.newArrayList(row));
  }
}
