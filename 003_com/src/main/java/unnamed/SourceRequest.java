package unnamed;

import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The request for an article's source: from its web page summary, or from its flags with the
 * edition and article ids. No source store is given, so the future holds the summary's publisher
 * name (null for a request without a summary).
 */
public final class SourceRequest {
  public final DotsShared$WebPageSummary article;
  public final ArticleFlags articleFlags;
  public final String editionId;
  public final String articleId;
  public final ListenableFuture<Object> future;

  public SourceRequest(DotsShared$WebPageSummary article, ArticleFlags articleFlags) {
    this.article = article;
    this.articleFlags = articleFlags;
    this.editionId = null;
    this.articleId = null;
    this.future = Futures.immediateFuture((Object) article.publisher_);
  }

  public SourceRequest(ArticleFlags articleFlags, String editionId, String articleId) {
    this.article = null;
    this.articleFlags = articleFlags;
    this.editionId = editionId;
    this.articleId = articleId;
    this.future = Futures.immediateFuture(null);
  }
}
