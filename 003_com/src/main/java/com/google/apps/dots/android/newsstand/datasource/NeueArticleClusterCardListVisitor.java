/*
 * Collects article cards while a traversal walks one post-cluster node, and on leaving that node
 * turns them into either a list cluster or a carousel card in the results. The display type of the
 * current cluster summary picks the mode: 1 or 2 gives a list, 3 or 4 gives a carousel, and any
 * other value, or a missing summary, builds no card. The visit methods append to articleList and
 * articlePostIds, and in a list cluster the first image found becomes splashAttachmentId, which
 * the sports header reads at exit. The exit step must therefore come after the visits. Cards whose
 * primary key is in parentCardIds are left out, and a carousel stops the traversal once it holds
 * the configured number of articles.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.card.CardArticleItemMediaView;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.URLSpan;

import com.google.android.apps.newsstanddev.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClusterCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardArticleItemNeue;
import com.google.apps.dots.android.newsstand.card.CardCarousel;
import com.google.apps.dots.android.newsstand.card.CardCarouselItem;
import com.google.apps.dots.android.newsstand.card.CardClusterItemHeader;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.collectiongroup.CollectionLayoutGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.BindingCardViewGroup;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import com.google.apps.dots.proto.nano.DotsShared$PostClusterSummary;
import com.google.apps.dots.proto.nano.DotsShared$PostSummary;
import com.google.apps.dots.proto.nano.DotsShared$SourceInfo;
import com.google.apps.dots.proto.nano.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.nano.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.nano.DotsSyncV3$Node;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;

/**
 * A card list visitor that builds a set of neue-style cards for a post cluster.
 */
public class NeueArticleClusterCardListVisitor extends CardListVisitor {
  private static final Logd LOGD = Logd.get(NeueArticleClusterCardListVisitor.class);
  /**
   * Cards gathered in visit order, in either mode; exit turns them into the cluster or the
   * carousel.
   */
  private final List<Data> articleList = Lists.newArrayList();
  /**
   * Post id of every visited post summary, recorded before any mode check or filtering; the
   * cluster analytics event reads it when that event is built.
   */
  private final List<String> articlePostIds = new LinkedList<>();
  /**
   * Image id of the first list-cluster card that has a non-empty one; it stays null if no card has
   * one.
   */
  private String splashAttachmentId;
  /**
   * Primary key and card id of the carousel card; it is also appended to every header and footer
   * id.
   */
  private final String clusterCardId;
  // Article card IDs in this set are not allowed in the list.
  private final Set<Object> parentCardIds;
  private final A2Path a2Root;

  private final CollectionEdition readingEdition;
  private final String analyticsScreenName;
  private final boolean isTopOfCollection;
  /**
   * Upper bound on carousel items, read once from resources in the constructor.
   */
  private final int maxArticlesInCarouselCluster;

  public NeueArticleClusterCardListVisitor(
      Context context, int primaryKey, AsyncToken parentToken,
      ReadStateCollection readStates, LibrarySnapshot librarySnapshot,
      String clusterCardId, Set<Object> parentCardIds, A2Path a2Root, CollectionEdition readingEdition,
      String analyticsScreenName, boolean isTopOfCollection) {
    super(context, primaryKey, parentToken, readStates, librarySnapshot);
    this.clusterCardId = clusterCardId;
    this.parentCardIds = parentCardIds;
    this.a2Root = a2Root;
    this.readingEdition = readingEdition;
    this.analyticsScreenName = analyticsScreenName;
    this.isTopOfCollection = isTopOfCollection;
    maxArticlesInCarouselCluster = appContext.getResources().getInteger(
        R.integer.card_carousel_item_num_articles);
  }

  @Override
  protected A2Path a2Root() {
    return a2Root;
  }

  /**
   * A missing cluster summary counts as display type 0, which matches neither this check nor
   * isListCluster.
   */
  private boolean isCarouselCluster() {
    DotsShared$PostClusterSummary postClusterSummary = currentPostClusterSummary();
    int displayType = (postClusterSummary == null) ? 0 : postClusterSummary.getDisplayType();
    return displayType == 3 ||displayType == 4;
  }

  private boolean isListCluster() {
    DotsShared$PostClusterSummary postClusterSummary = currentPostClusterSummary();
    int displayType = (postClusterSummary == null) ? 0 : postClusterSummary.getDisplayType();
    return displayType == 1 || displayType == 2;
  }

  @Override
  protected void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$PostSummary postSummary) {
    // Recorded before the mode checks, so posts that get no card still appear in the analytics
    // list.
    articlePostIds.add(postSummary.postId);
    // If we're in the middle of a list cluster, add a regular article card.
    // If in a carousel cluster, only add an image-having card.
    if (isListCluster()) {
      Data articleData = makePostCardData(postSummary,
          currentPostClusterSummary(),
          currentNode().sourceInfo,
          currentNode().renderedPost,
          traversal.positionWithinParent());

      // Use the first article with an image as the splash image.
      if (splashAttachmentId == null && articleData.containsKey(CardArticleItemMediaView.DK_IMAGE_ID)) {
        String articleImageAttachmentId = articleData.getAsString(CardArticleItemMediaView.DK_IMAGE_ID);
        if (!Strings.isNullOrEmpty(articleImageAttachmentId)) {
          splashAttachmentId = articleImageAttachmentId;
        }
      }

      addClusterArticleData(articleData);
    } else if (isCarouselCluster()) {
      // Carousel posts with no primary image get no card.
      if (postSummary.primaryImage != null) {
        addCarouselArticleData(makeArticlePostCardData(
            postSummary, currentNode().sourceInfo, currentNode().renderedPost, false,
            currentPostClusterSummary(), traversal.positionWithinParent()), traversal);
      }
    }
  }

  @Override
  protected void visit(ContinuationTraverser$ContinuationTraversal traversal,
      DotsShared$WebPageSummary webPageSummary) {
    // Web pages get a card only in list clusters, and that card is always marked featured.
    if (isListCluster()) {
      boolean isFeatured = true;
      Data articleData = makeWebPageCardData(webPageSummary,
          traversal.positionWithinParent(), currentNode().sourceInfo,
          currentPostClusterSummary(), isFeatured);
      addClusterArticleData(articleData);
    }
  }

  private void addClusterArticleData(Data articleData) {
    // Only reads parentCardIds; unlike the carousel path through checkAndAddPrimaryKey, nothing is
    // added to the set here.
    if (!parentCardIds.contains(articleData.get(primaryKey))) {
      articleData.put(CardArticleItem.DK_IS_IN_CLUSTER, true);
      articleList.add(articleData);
    }
  }

  private void addCarouselArticleData(Data articleData, ContinuationTraverser$ContinuationTraversal traversal) {
    // When checkAndAddPrimaryKey returns false, the card is dropped and the fill check is skipped.
    if (!checkAndAddPrimaryKey(articleData, parentCardIds)) {
      return;
    }
    // Each carousel item carries the cluster's card id under ReadingFragment.DK_CARD_ID, the same
    // value later put on the carousel card itself.
    articleData.put(ReadingFragment.DK_CARD_ID, clusterCardId);
    articleData.put(CardArticleItem.DK_SOURCE_TEXT_COLOR, android.R.color.white);
    articleData.put(CardArticleItem.DK_IS_IN_CLUSTER, true);
    fillInDimensionsIfNecessary(articleData);
    fillInJustificationIfNecessary(articleData);

    articleList.add(articleData);

    // Items are added one at a time, so an equality test is enough: with a limit of 5, the fifth
    // card finishes the traversal and no more posts are visited.
    if (clusterCardFilled()) {
      traversal.finish();
    }
  }

  private void fillInDimensionsIfNecessary(final Data articleData) {
    // Only display type 3 gets explicit item sizes. For example, a 1080px screen at 80 percent
    // gives 1080 * 80 / 100 = 864px; multiplying before dividing avoids losing the fraction.
    if (currentPostClusterSummary().getDisplayType() == 3) {
      int cardWidthPx = AndroidUtil.getWidthPx()
          * appContext.getResources().getInteger(R.integer.article_carousel_screen_width_percent)
          / 100;
      int cardHeightPx = appContext.getResources()
          .getDimensionPixelSize(R.dimen.article_carousel_height);
      articleData.put(CardCarouselItem.DK_ITEM_WIDTH_PX, cardWidthPx);
      articleData.put(CardCarouselItem.DK_ITEM_HEIGHT_PX, cardHeightPx);
    }
  }

  private void fillInJustificationIfNecessary(final Data data) {
    // The justification is added only for display type 4, and only when the current node's source
    // info has a justification.
    if (currentNode().sourceInfo != null && currentNode().sourceInfo.justification != null &&
        currentPostClusterSummary().getDisplayType() == 4) {
      data.put(CardArticleItem.DK_CAROUSEL_JUSTIFICATION,
          currentNode().sourceInfo.justification.getText());
      // The accent color is either a ColorDrawable parsed from the hex code or an Integer resource
      // id, so readers of this key must handle both types. Color.parseColor throws
      // IllegalArgumentException if the hex code is malformed.
      data.put(CardArticleItem.DK_CAROUSEL_JUSTIFICATION_ACCENT_COLOR,
          currentNode().sourceInfo.justification.hasColorHexCode() ?
              new ColorDrawable(Color.parseColor(currentNode().sourceInfo.justification
                  .getColorHexCode()))
              : Integer.valueOf(R.color.card_background_red));

      // With neue cards on, the same two values are also copied under the neue card keys.
      if (CardArticleItemNeue.USE_NEUE_CARDS) {
        data.copy(CardArticleItem.DK_CAROUSEL_JUSTIFICATION,
            CardArticleItemNeue.DK_CAROUSEL_JUSTIFICATION);
        data.copy(CardArticleItem.DK_CAROUSEL_JUSTIFICATION_ACCENT_COLOR,
            CardArticleItemNeue.DK_CAROUSEL_JUSTIFICATION_ACCENT_COLOR);
      }
    }
  }

  private boolean clusterCardFilled() {
    return isCarouselCluster() && articleList.size() == maxArticlesInCarouselCluster;
  }

  /**
   * A cluster summary needs no card of its own; the cluster is built when its node is exited.
   */
  @Override
  protected void visit(ContinuationTraverser$ContinuationTraversal traversal,
      DotsShared$PostClusterSummary postClusterSummary) {
    // No-op.
  }

  @Override
  public void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
    // Only a node with a cluster summary triggers the build. The traversal is then finished even
    // when neither mode applies, and super.exit still runs afterward.
    if (node.postClusterSummary != null) {
      if (isListCluster()) {
        createClusterData(node);
      } else if (isCarouselCluster()) {
        createCarouselData(node);
      }
      traversal.finish();
    }
    super.exit(traversal, node);
  }

  private void createClusterData(DotsSyncV3$Node postClusterNode) {
    // The shelf header and any optional header and footer each take a fresh id from
    // nextHeaderFooterCardId.
    Data shelfHeaderData = makeCommonCardData();
    DotsShared$SourceInfo optSourceInfo = postClusterNode.sourceInfo;
    shelfHeaderData.put(primaryKey, nextHeaderFooterCardId());
    ShelfHeader.fillInData(appContext, shelfHeaderData,
        postClusterNode.postClusterSummary.getTitle(), getSourceInfoText(optSourceInfo),
        isTopOfCollection);
    ShelfHeader.fillInParentElementData(shelfHeaderData, A2Elements.neueArticleClusterCard());
    // The event reads articlePostIds when get is called, not when this provider is made.
    shelfHeaderData.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new ArticleClusterCardSeenEvent(analyticsScreenName, articlePostIds, "Article Cluster View");
      }
    });

    Data headerData = null;
    DotsShared$PostClusterSummary postClusterSummary = postClusterNode.postClusterSummary;
    // Only use sports data in sports clusters.
    if (postClusterSummary.getDisplayType() == 2 && postClusterSummary.sportsScore != null) {
      headerData = CardClusterItemHeader.getSportsClusterHeaderData(
          appContext, postClusterSummary.sportsScore, splashAttachmentId, postClusterSummary.getColor(),
          analyticsScreenName, optSourceInfo);
      headerData.put(primaryKey, nextHeaderFooterCardId());
      int headerHeight = NSDepend.resources().getDimensionPixelSize(R.dimen.card_cluster_item_sports_header_height);
      headerData.put(CollectionLayoutGroup.DK_CLUSTER_ROW_HEIGHT_PX, headerHeight);
    }

    Data footerData = null;

    // A link justification, type 3, makes the shelf header open the link and adds no footer.
    // Otherwise, an edition taken from the justification links the header to that edition and adds
    // a "read more" footer.
    Edition optEdition = getOptEditionFromJustification(optSourceInfo);
    if (optSourceInfo != null && optSourceInfo.justification != null &&
        optSourceInfo.justification.getJustificationType() == 3) {
      // Link justifications make the header open the link.
      ShelfHeader.fillInLinkData(shelfHeaderData, optSourceInfo.justification.getLinkUri(),
          readingEdition(), analyticsScreenName);
    } else if (optEdition != null) {
      footerData = makeCommonCardData();
      footerData.put(BindAdapter.DK_VIEW_RES_ID, ListFooter.LAYOUT);
      footerData.put(primaryKey, nextHeaderFooterCardId());
      int footerHeight = NSDepend.resources().getDimensionPixelSize(R.dimen.list_footer_height);
      footerData.put(CollectionLayoutGroup.DK_CLUSTER_ROW_HEIGHT_PX, footerHeight);
      ListFooter.fillInParentElementData(footerData, A2Elements.neueArticleClusterCard());
      ShelfHeader.fillInEditionData(shelfHeaderData, optEdition, analyticsScreenName);
      ListFooter.fillFooterData(footerData,
          NSDepend.resources().getString(R.string.read_more),
          optEdition, true, analyticsScreenName);
    }
    // The header and footer passed here may be null when their conditions were not met.
    List<Data> clusterData = CollectionLayoutGroup.createCluster(articleList, shelfHeaderData,
        headerData, footerData);
    addToResults(clusterData);
  }

  private CharSequence getSourceInfoText(DotsShared$SourceInfo optSourceInfo) {
    // Returns null when there is no justification. For type 3, text "From" and link "Sports" give
    // "From Sports", with the URL span from 5 (4 + 1) to 11 (4 + 6 + 1), covering exactly
    // "Sports".
    CharSequence sourceInfoText = null;
    if (optSourceInfo != null && optSourceInfo.justification != null) {
      String justificationText = optSourceInfo.justification.getText();
      CharSequence captionText = justificationText;
      if (optSourceInfo.justification.getJustificationType() == 3) {
        String linkText = optSourceInfo.justification.getLinkText();
        captionText = new SpannableString(
            justificationText + " " + linkText
        );
        ((SpannableString) captionText).setSpan(
            new URLSpan(optSourceInfo.justification.getLinkUri()),
            justificationText.length() + 1,
            justificationText.length() + linkText.length() + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
      }
      sourceInfoText = captionText;
    }
    return sourceInfoText;
  }

  private Edition getOptEditionFromJustification(DotsShared$SourceInfo optSourceInfo) {
    // Type 1 with app id, app family id and item name gives a curated topic edition; the entity id
    // is passed even if it is unset. Type 2 with an app id gives a news edition. Any other case
    // returns null.
    Edition optEdition = null;
    if (optSourceInfo != null && optSourceInfo.justification != null) {
      DotsShared$SourceInfo$Justification justification = optSourceInfo.justification;
      if (justification.getJustificationType() == 1 &&
          justification.hasAppId() && justification.hasAppFamilyId() && justification.hasItemName()) {
        optEdition = Edition.curatedTopicEdition(
            justification.getAppFamilyId(),
            justification.getAppId(),
            justification.getItemName(),
            justification.getEntityId()
        );
      } else if (justification.getJustificationType() == 2 && justification.hasAppId()) {
        optEdition = Edition.newsEdition(justification.getAppId());
      }
    }
    return optEdition;
  }

  private void createCarouselData(DotsSyncV3$Node postClusterNode) {
    // An empty carousel produces no card at all.
    if (articleList.isEmpty()) {
      return;
    }
    Data carouselData = makeCommonCardData();
    carouselData.put(primaryKey, clusterCardId);
    carouselData.put(ReadingFragment.DK_CARD_ID, clusterCardId);
    CardCarousel.fillInData(appContext, carouselData, primaryKey,
        CardCarousel.LAYOUT_ARTICLE, articleList, postClusterNode.postClusterSummary.getTitle(),
        postClusterNode.sourceInfo, null, null, analyticsScreenName, 0, CardCarousel.Type.ARTICLE_CAROUSEL);

    // Attachment preloading is added only for non-neue cards.
    if (!CardArticleItemNeue.USE_NEUE_CARDS) {
      addAttachmentPreloadingListener();
    }
    addToResults(carouselData);
  }

  @Override
  protected CollectionEdition readingEdition() {
    return readingEdition;
  }

  @Override
  protected String getAnalyticsScreenName() {
    return analyticsScreenName;
  }

  @Override
  protected String nextHeaderFooterCardId() {
    // Appending the cluster card id keeps header and footer ids from different clusters apart; for
    // example "h1" and "c7" give "h1c7".
    return String.valueOf(super.nextHeaderFooterCardId()) + String.valueOf(clusterCardId);
  }

  /**
   * Only called after createCarouselData has checked that articleList is not empty, so reading
   * index 0 is valid. The loop starts at 1 because the first card's own images load when it is
   * shown, and its seen-listener preloads the image and source-icon attachments of every later
   * card, keyed by view id.
   */
  private void addAttachmentPreloadingListener() {
    // Seeing the first card preloads the attachments of the remaining cards.
    Multimap<Integer, String> attachmentIds = ArrayListMultimap.create();
    for (int i = 1; i < articleList.size(); i++) {
      Data articleData = articleList.get(i);
      String imageAttachmentId = articleData.getAsString(CardArticleItemMediaView.DK_IMAGE_ID);
      if (!Strings.isNullOrEmpty(imageAttachmentId)) {
        attachmentIds.put(R.id.image, imageAttachmentId);
      }
      String sourceIconAttachmentId = articleData.getAsString(CardArticleItem.DK_SOURCE_ICON_ID);
      if (!Strings.isNullOrEmpty(sourceIconAttachmentId)) {
        attachmentIds.put(R.id.source_icon, sourceIconAttachmentId);
      }
    }
    Data firstArticleData = articleList.get(0);
    firstArticleData.put(CardArticleItem.DK_ON_CARD_SEEN_LISTENER,
        CacheableAttachmentView.getAttachmentPreloader(attachmentIds));
  }
}
