/*
 * Card list for one post's article drawer. Its edition comes from EditionUtil.articleDrawerEdition
 * for the post id, an EditionCardListVisitor builds the cards, and the server URI is the
 * post-pivots endpoint for that post and account. AssistantListRefreshTask uses the three data
 * keys to store the article title, publisher and image id in its header row.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.data.continuations.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.android.libraries.bind.data.Data$Key;

public class ArticleDrawerList extends EditionCardList {

  public static final Data$Key<String> DK_ARTICLE_METADATA_TITLE = Data.key(R.id.ArticleDrawer_articleMetadataTitle);
  public static final Data$Key<String> DK_ARTICLE_METADATA_PUBLISHER = Data.key(R.id.ArticleDrawer_articleMetadataPublisher);
  public static final Data$Key<String> DK_ARTICLE_METADATA_IMAGE_ID = Data.key(R.id.ArticleDrawer_articleMetadataImageId);

  /**
   * Kept so that onCreateApiUri can build the pivots URI each time the list asks for one.
   */
  private final String postIdentifier;

  public ArticleDrawerList(Context context, String postIdentifier) {
    super(context, EditionUtil.articleDrawerEdition(postIdentifier));
    this.postIdentifier = postIdentifier;
  }

  @Override
  protected final CardListVisitor visitor(AsyncToken token, LibrarySnapshot librarySnapshot,
      DataListContinuationHelper continuationHelper) {
    return new EditionCardListVisitor(context, token, librarySnapshot, continuationHelper);
  }

  /**
   * The account changes with each call, but the post id fixed at construction always selects the
   * same post's pivots.
   */
  @Override
  protected final String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getPostPivots(account, postIdentifier);
  }

}
