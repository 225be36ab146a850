/*
 * Data list of the related ("onback") posts for one article, built from a RelatedPostsEdition and
 * traversed with an OnbackCardListVisitor that turns the results into a carousel cluster. Static
 * helpers decide whether a card may show an onback card, build the related-posts edition, and, on
 * the main thread, fetch and preload the list for a web article through the account's
 * DataSourcesCacheImpl.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.onback.OnbackEligibility;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.util.concurrent.Futures;

import j$.util.Optional;

public final class OnbackList extends EditionCardListImpl {
   private final String clusterCardId;
   /**
    * Optional article identifier; it may be empty, in which case the visitor falls back to an
    * empty cluster context.
    */
   private final Optional articleIdentifier;

   public OnbackList(Context context, Account account, RelatedPostsEdition edition, Optional articleIdentifier) {
      super(context, account, edition);
      // String.valueOf turns a null post id into "null"; for post id "abc" the id is "onback_abc",
      // later used as the carousel's group id.
      this.clusterCardId = "onback_".concat(String.valueOf(edition.getPostId()));
      this.articleIdentifier = articleIdentifier;
   }

   public static void getOnbackListFuture$ar$ds(AsyncToken token, ArticleIdentifier articleIdentifier, Edition edition) {
      // Must run on the main thread; this is checked before any work.
      AsyncUtil.checkMainThread();
      Account account = token.account;
      // Only web article identifiers lead to a list: the post id is the identifier string, and
      // title and publisher come from the web identifier.
      if (articleIdentifier instanceof WebArticleIdentifier) {
         String postId = articleIdentifier.getIdentifierString();
         WebArticleIdentifier webArticleIdentifier = (WebArticleIdentifier)articleIdentifier;
         RelatedPostsEdition relatedEdition = makeRelatedPostEdition(edition, postId, webArticleIdentifier.postTitle, webArticleIdentifier.publisher);
         DataList onbackList = NSInject.get(account, DataSourcesCacheImpl.class).onbackList(relatedEdition, Optional.of(articleIdentifier));
         // Starts loading right away so the list has data before it is displayed.
         onbackList.preload$ar$ds();
         Futures.immediateFuture(onbackList);
      } else {
         Futures.immediateFuture(null);
      }
   }

   public static boolean isEligibleForOnbackCard(Edition edition, Data data) {
      // Null data, or a card already inside a related-posts edition, is never eligible, which
      // keeps onback cards from nesting.
      if (data != null && !(edition instanceof RelatedPostsEdition)) {
         boolean isInCluster;
         ImpairmentMitigationHelper impairmentMitigationHelper;
         impairmentMitigationHelper = NSInject.get(ImpairmentMitigationHelper.class);
         if (impairmentMitigationHelper.hideOnbackCards()) {
            return false;
         }

         // A missing cluster flag defaults to false, so the card is treated as standalone.
         isInCluster = data.getAsBoolean(CardArticleItem.DK_IS_IN_CLUSTER, false);
         OnbackEligibility oe = (OnbackEligibility)data.get(OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE);
         if (oe != null) {
            // With eligibility data, a card in a cluster qualifies only if inFeedSection is true;
            // a standalone card always does.
            return oe.inFeedSection || !isInCluster;
         }

         // Without eligibility data, only cards outside a cluster qualify.
         if (!isInCluster) {
            return true;
         }
      }

      return false;
   }

   public static RelatedPostsEdition makeRelatedPostEdition(Edition edition, String postId, String postTitle, String publisher) {
      String relatedPostsTitle = NSDepend.getStringResource(R.string.related_posts_title);
      // The source edition contributes only whether it is an aggregate edition; the list title
      // comes from a string resource.
      boolean aggregateEdition = edition.isAggregateEdition();
      ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
      return new RelatedPostsEdition(postId, postTitle, publisher, relatedPostsTitle, aggregateEdition);
   }

   protected final CardListVisitor visitor(AsyncToken token, LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
      // The edition's screen string becomes the visitor's screen id, and analytics paths start
      // from A2Path.EMPTY.
      String postString = this.edition.getScreenString(token);
      return new OnbackCardListVisitor(this.context, this.primaryKey, token, librarySnapshot, this.clusterCardId, A2Path.EMPTY, this.edition, postString, this.articleIdentifier);
   }
}
