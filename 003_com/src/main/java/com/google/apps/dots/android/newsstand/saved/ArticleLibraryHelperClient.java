package com.google.apps.dots.android.newsstand.saved;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary$Builder;

/**
 * Toggles an article's bookmark from a card action: a bookmarked article (by the library
 * snapshot the card was built with) is removed, any other is added, through BookmarksUtil.
 */
public final class ArticleLibraryHelperClient {
  public static final ArticleLibraryHelperClient INSTANCE = new ArticleLibraryHelperClient();

  /**
   * Only web articles are bookmarked; their summary is rebuilt from the identifier's fields, the
   * same fields ArticleIdentifier.forWebPageSummary reads, so the bookmark id matches the card's.
   */
  public void onBookmarkClicked(ArticleIdentifier articleIdentifier, LibrarySnapshot librarySnapshot) {
    if (!(articleIdentifier instanceof WebArticleIdentifier)) {
      return;
    }
    WebArticleIdentifier webArticle = (WebArticleIdentifier) articleIdentifier;
    DotsShared$WebPageSummary$Builder builder = new DotsShared$WebPageSummary$Builder();
    if (webArticle.postUrl != null) {
      builder.setWebPageUrl(webArticle.postUrl);
    }
    if (webArticle.shareUrl != null) {
      builder.setShareUrl(webArticle.shareUrl);
    }
    if (webArticle.postTitle != null) {
      builder.setTitle(webArticle.postTitle);
    }
    if (webArticle.publisher != null) {
      builder.setPublisher(webArticle.publisher);
    }
    builder.setIsAmp(webArticle.isForAmpContent);
    DotsShared$WebPageSummary summary = builder.build();
    if (librarySnapshot.isBookmarked(articleIdentifier)) {
      BookmarksUtil.removeBookmark(NSActivity.currentActivity, NSDepend.prefs().global().getCurrentAccount(), summary, true);
    } else {
      BookmarksUtil.addBookmark(NSActivity.currentActivity, NSDepend.prefs().global().getCurrentAccount(), summary);
    }
  }
}
