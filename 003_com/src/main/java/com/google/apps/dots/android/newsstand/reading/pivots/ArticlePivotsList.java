/*
 * Loads the pivot cards for one post as an edition card list. The constructor ties the list to
 * that post's pivots edition. onCreateApiUri builds the request URI from the account and the post,
 * and visitor turns the response into cards using the standard edition card visitor.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl$EditionCardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Holds the list of pivot cards for a post.
 */
public class ArticlePivotsList extends EditionCardListImpl {

  /**
   * Data keys for the article's title, publisher and image ID, each tied to a view resource ID of
   * the pivots sheet.
   */
  public static final Data$Key<String> DK_ARTICLE_METADATA_TITLE =
      Data.key(R.id.ArticlePivotsSheet_articleMetadataTitle);
  public static final Data$Key<String> DK_ARTICLE_METADATA_PUBLISHER =
      Data.key(R.id.ArticlePivotsSheet_articleMetadataPublisher);
  public static final Data$Key<String> DK_ARTICLE_METADATA_IMAGE_ID =
      Data.key(R.id.ArticlePivotsSheet_articleMetadataImageId);

  /**
   * Kept for building the API URI. The same identifier also chooses the edition passed to the
   * superclass.
   */
  private final String postIdentifier;

  public ArticlePivotsList(final Context context, String postIdentifier) {
    super(context, EditionUtil.articlePivotsEdition(postIdentifier));
    this.postIdentifier = postIdentifier;
  }

  @Override
  protected final CardListVisitor visitor(AsyncToken token, LibrarySnapshot librarySnapshot,
      DataListContinuationHelper continuationHelper) {
    // Uses the plain edition visitor with the given token, snapshot and continuation helper, so
    // this list adds no card logic of its own.
    return new EditionCardListImpl$EditionCardListVisitor(this, context, token, librarySnapshot, continuationHelper);
  }

  @Override
  protected final String onCreateApiUri(Account account) {
    // The URI depends on both the account passed in and the stored post identifier.
    return NSDepend.serverUris().getPostPivots(account, postIdentifier);
  }
}
