/*
 * Supplies the static default behavior behind Card's visibility, copying and large-screen data.
 * Visibility hides a card when any of its actions touches an entity on the global denylist, and
 * CardCluster$_CC reuses this check for a cluster's header. Copying walks a chain of type checks
 * and rebuilds the matched concrete card with the given visual element data, source analytics and
 * actions, taking every other value from the original. The one-argument copy helper and the
 * large-screen default both go back through the card's own getters and makeCopy, so a subtype's
 * overrides take effect.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/** Static helper methods implementing default behaviors of {@link Card}s. */
public final class Card$_CC {
  private Card$_CC() {}

  /**
   * Returns false as soon as one action reports a denied entity in denylistState.globalDenylist.
   * allowMissingDenylistData is handed to each action unchanged, so CardAction decides how missing
   * data counts. No other part of the denylist state is read here.
   */
  public static boolean $default$isVisible(
      Card card, Blockable.DenylistState denylistState, boolean allowMissingDenylistData) {
    List<CardAction> actions = card.getActions();
    // A card with no actions has nothing that can be blocked and is always visible; the loop below
    // would give the same result for an empty list.
    if (actions.isEmpty()) {
      return true;
    }
    for (CardAction action : actions) {
      // The first matching action ends the scan, and later actions are not checked.
      if (action.includesDeniedEntity(denylistState.globalDenylist, allowMissingDenylistData)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only the three given values change; every other constructor argument is read from the original
   * card. A card type with no branch here falls through to NoWhenBranchMatchedException at the
   * end, so each new concrete card needs its own branch. Constructor parameter order differs
   * between types, so the replaced values are not always in the first three positions.
   */
  public static Card $default$makeCopy(
      Card card,
      List<VisualElementData> visualElementData,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      List<CardAction> actions) {
    if (card instanceof RegularCard) {
      // The last argument marks which parameters keep their current values.
      return RegularCard.copy$default$ar$ds$1f3947b8_0(
          (RegularCard) card, visualElementData, sourceAnalytics, actions, null, 2097144);
    } else if (card instanceof Prelude) {
      Prelude prelude = (Prelude) card;
      // The timestamp, bullets and disclaimer link come from the original prelude after the three
      // replaced values.
      return new Prelude(
          visualElementData,
          sourceAnalytics,
          actions,
          prelude.getTimestampMs(),
          prelude.getBullets(),
          prelude.getGenAiDisclaimerLink());
    } else if (card instanceof Prelude.PreludeBullet) {
      // Like RegularCard, PreludeBullet is copied through its generated copy helper rather than
      // its constructor, and the trailing number plays the same role as in that branch.
      return Prelude.PreludeBullet.copy$default$ar$ds$59819b3c_0(
          (Prelude.PreludeBullet) card, visualElementData, sourceAnalytics, actions, null, 24);
    } else if (card instanceof ClickableFooter) {
      ClickableFooter footer = (ClickableFooter) card;
      // The footer's link and color are read as fields, not through getters, and come before the
      // three replaced values in this constructor.
      return new ClickableFooter(
          footer.clientLink,
          footer.footerColor,
          visualElementData,
          sourceAnalytics,
          actions,
          footer.getDividerStyles());
    } else if (card instanceof CarouselCardCluster) {
      CarouselCardCluster cluster = (CarouselCardCluster) card;
      // The header and child card list are passed through as they are, so the children are not
      // themselves rebuilt with new data; only the cluster's own visual element data, analytics
      // and actions change.
      return new CarouselCardCluster(
          visualElementData,
          sourceAnalytics,
          actions,
          cluster.getDividerStyles(),
          cluster.getClusterId(),
          cluster.getHeader(),
          cluster.getCards(),
          cluster.hideImages);
    } else if (card instanceof DefaultCardCluster) {
      DefaultCardCluster cluster = (DefaultCardCluster) card;
      // Same shape as the carousel cluster branch, but the footer is kept instead of hideImages.
      return new DefaultCardCluster(
          visualElementData,
          sourceAnalytics,
          actions,
          cluster.getDividerStyles(),
          cluster.getClusterId(),
          cluster.getHeader(),
          cluster.getCards(),
          cluster.getFooter());
    } else if (card instanceof InfoDisclaimer) {
      InfoDisclaimer infoDisclaimer = (InfoDisclaimer) card;
      return new InfoDisclaimer(
          visualElementData,
          sourceAnalytics,
          actions,
          infoDisclaimer.getDividerStyles(),
          infoDisclaimer.getTitle(),
          infoDisclaimer.getDetailedMessage(),
          infoDisclaimer.getLink());
    } else if (card instanceof ClusterHeader) {
      ClusterHeader clusterHeader = (ClusterHeader) card;
      // Both the regular and the large-screen divider styles are passed, since the header keeps
      // them separately.
      return new ClusterHeader(
          visualElementData,
          sourceAnalytics,
          actions,
          clusterHeader.getSpansAllColumns(),
          clusterHeader.getDividerStyles(),
          clusterHeader.getLargeScreenDividerStyles(),
          clusterHeader.title,
          clusterHeader.subtitle,
          clusterHeader.link,
          clusterHeader.buttonLink,
          clusterHeader.showChevron,
          clusterHeader.clientIcon,
          clusterHeader.color,
          clusterHeader.weatherForecast);
    } else if (card instanceof EmptyResults) {
      // EmptyResults holds nothing beyond the three replaced values.
      return new EmptyResults(visualElementData, sourceAnalytics, actions);
    } else if (card instanceof FacetSelector) {
      // The three nulls fill helper parameters that follow actions, and the final number works as
      // in the RegularCard branch.
      return FacetSelector.copy$default$ar$ds$c95a3a1b_0(
          (FacetSelector) card,
          visualElementData,
          sourceAnalytics,
          actions,
          null,
          null,
          null,
          8184);
    } else if (card instanceof FeedError) {
      FeedError feedError = (FeedError) card;
      return new FeedError(
          visualElementData,
          sourceAnalytics,
          actions,
          feedError.getSpansAllColumns(),
          feedError.getLargeError(),
          feedError.getSection(),
          feedError.getLargeErrorType());
    } else if (card instanceof SectionHeader) {
      SectionHeader sectionHeader = (SectionHeader) card;
      return new SectionHeader(
          visualElementData, sourceAnalytics, actions, sectionHeader.getTitle());
    } else if (card instanceof OngoingStoriesCarousel) {
      OngoingStoriesCarousel ongoingStoriesCarousel = (OngoingStoriesCarousel) card;
      return new OngoingStoriesCarousel(
          visualElementData,
          sourceAnalytics,
          actions,
          ongoingStoriesCarousel.getDividerStyles(),
          ongoingStoriesCarousel.getHeader(),
          ongoingStoriesCarousel.getSections());
    } else if (card instanceof RelatedCarousel) {
      RelatedCarousel relatedCarousel = (RelatedCarousel) card;
      return new RelatedCarousel(
          visualElementData,
          sourceAnalytics,
          actions,
          relatedCarousel.getClusterId(),
          relatedCarousel.getCarouselItems());
    } else if (card instanceof TwitterCarousel) {
      TwitterCarousel twitterCarousel = (TwitterCarousel) card;
      return new TwitterCarousel(
          visualElementData,
          sourceAnalytics,
          actions,
          twitterCarousel.getDividerStyles(),
          twitterCarousel.getHeader(),
          twitterCarousel.getTweets(),
          twitterCarousel.getBookendLink());
    } else if (card instanceof TwitterCarousel.TweetCard) {
      TwitterCarousel.TweetCard tweetCard = (TwitterCarousel.TweetCard) card;
      return new TwitterCarousel.TweetCard(
          visualElementData,
          sourceAnalytics,
          actions,
          tweetCard.getText(),
          tweetCard.getUri(),
          tweetCard.getSocialMediaAuthor(),
          tweetCard.getFooter(),
          tweetCard.getTimestampMs(),
          tweetCard.getImageDescription(),
          tweetCard.getMedia());
    } else if (card instanceof FAQ) {
      FAQ faq = (FAQ) card;
      return new FAQ(
          visualElementData,
          sourceAnalytics,
          actions,
          faq.getQuestion(),
          faq.getAnswer(),
          faq.getUri(),
          faq.getPublisherBrand(),
          faq.isInitiallyExpanded(),
          faq.getTimestampMs());
    } else if (card instanceof GaramondArticle) {
      GaramondArticle article = (GaramondArticle) card;
      return new GaramondArticle(
          visualElementData,
          sourceAnalytics,
          actions,
          article.getTitle(),
          article.getImageAttachmentId(),
          article.getWebPageSummary(),
          article.getUrl(),
          article.getTimestampMs(),
          article.getShareUrl(),
          article.getStoryInfo(),
          article.getSnippet(),
          article.getOverline(),
          article.getOverlinePosition(),
          article.getAuthor());
    } else if (card instanceof GaramondSingleStoryRelatedArticles) {
      GaramondSingleStoryRelatedArticles relatedArticles =
          (GaramondSingleStoryRelatedArticles) card;
      // This constructor takes actions first, sourceAnalytics in the middle and visualElementData
      // near the end, so the replaced values sit in different positions than in most branches.
      return new GaramondSingleStoryRelatedArticles(
          actions,
          relatedArticles.getAppFamilySummary(),
          relatedArticles.getAppSummary(),
          relatedArticles.getArticles(),
          relatedArticles.getBodyFontAttachmentId(),
          relatedArticles.getClusterId(),
          relatedArticles.getCuratedTitle(),
          relatedArticles.getFooterText(),
          relatedArticles.getHeroArticle(),
          relatedArticles.getOverlineColor(),
          relatedArticles.getPublisherBrand(),
          sourceAnalytics,
          relatedArticles.getTimestampMs(),
          relatedArticles.getTitleBackgroundColor(),
          relatedArticles.getTitleFontAttachmentId(),
          visualElementData);
    } else if (card instanceof GaramondSingleStoryBullets) {
      GaramondSingleStoryBullets singleStoryBullets = (GaramondSingleStoryBullets) card;
      // Same argument order as the related-articles branch, with the bullets appended last.
      return new GaramondSingleStoryBullets(
          actions,
          singleStoryBullets.getAppFamilySummary(),
          singleStoryBullets.getAppSummary(),
          singleStoryBullets.getArticles(),
          singleStoryBullets.getBodyFontAttachmentId(),
          singleStoryBullets.getClusterId(),
          singleStoryBullets.getCuratedTitle(),
          singleStoryBullets.getFooterText(),
          singleStoryBullets.getHeroArticle(),
          singleStoryBullets.getOverlineColor(),
          singleStoryBullets.getPublisherBrand(),
          sourceAnalytics,
          singleStoryBullets.getTimestampMs(),
          singleStoryBullets.getTitleBackgroundColor(),
          singleStoryBullets.getTitleFontAttachmentId(),
          visualElementData,
          singleStoryBullets.getBullets());
    } else if (card instanceof GaramondCarousel) {
      GaramondCarousel carousel = (GaramondCarousel) card;
      return new GaramondCarousel(
          visualElementData,
          sourceAnalytics,
          actions,
          carousel.getDividerStyles(),
          carousel.getClusterId(),
          carousel.getHeader(),
          carousel.getCarouselFirstSuggestedIndex(),
          carousel.getPanels(),
          carousel.getNavChips(),
          carousel.getBookendLink());
    } else if (card instanceof GaramondCarouselCuratedPanel) {
      GaramondCarouselCuratedPanel carouselCuratedPanel = (GaramondCarouselCuratedPanel) card;
      // Here actions comes before sourceAnalytics, the reverse of most other branches.
      return new GaramondCarouselCuratedPanel(
          visualElementData,
          actions,
          sourceAnalytics,
          carouselCuratedPanel.getAppFamilySummary(),
          carouselCuratedPanel.getAppSummary(),
          carouselCuratedPanel.getPublisherBrand(),
          carouselCuratedPanel.getArticles(),
          carouselCuratedPanel.getClusterId(),
          carouselCuratedPanel.getCuratedTitle(),
          carouselCuratedPanel.getTitleFontAttachmentId(),
          carouselCuratedPanel.getTitleBackgroundColor(),
          carouselCuratedPanel.getFooterText(),
          carouselCuratedPanel.getBodyFontAttachmentId(),
          carouselCuratedPanel.getOverlineColor(),
          carouselCuratedPanel.getTimestampMs(),
          carouselCuratedPanel.getMoreOptionsHeader());
    } else if (card instanceof GaramondCarouselGeneratedPanel) {
      GaramondCarouselGeneratedPanel carouselGeneratedPanel = (GaramondCarouselGeneratedPanel) card;
      // The generated panel takes only the summaries, brand, articles and cluster id, with none of
      // the curated title, font, color or footer values.
      return new GaramondCarouselGeneratedPanel(
          visualElementData,
          sourceAnalytics,
          actions,
          carouselGeneratedPanel.getAppFamilySummary(),
          carouselGeneratedPanel.getAppSummary(),
          carouselGeneratedPanel.getPublisherBrand(),
          carouselGeneratedPanel.getArticles(),
          carouselGeneratedPanel.getClusterId());
    } else if (card instanceof GotItCard) {
      GotItCard gotItCard = (GotItCard) card;
      // In this constructor spansAllColumns sits between sourceAnalytics and actions.
      return new GotItCard(
          visualElementData,
          sourceAnalytics,
          gotItCard.getSpansAllColumns(),
          actions,
          gotItCard.getDividerStyles(),
          gotItCard.getTitle(),
          gotItCard.getBody(),
          gotItCard.getFooter(),
          gotItCard.getDisplayType(),
          gotItCard.getIcon(),
          gotItCard.getImageAttachmentId());
    } else if (card instanceof InterestPicker) {
      InterestPicker interestPicker = (InterestPicker) card;
      return new InterestPicker(
          visualElementData,
          sourceAnalytics,
          actions,
          interestPicker.getSuggestItemGroups(),
          interestPicker.getSuggestItems());
    } else if (card instanceof InterestPickerInFeed) {
      // InterestPickerInFeed cards can't be copied.
      throw null;
    } else if (card instanceof StoryPanel) {
      StoryPanel panel = (StoryPanel) card;
      // Only the regular visual element data is replaced. The panel's own large-screen visual
      // element data is kept, so after the copy it can differ from the new regular list.
      return new StoryPanel(
          visualElementData,
          panel.getLargeScreenVisualElementData(),
          sourceAnalytics,
          actions,
          panel.getDividerStyles(),
          panel.getLargeScreenDividerStyles(),
          panel.getHeroCard(),
          panel.getCarousel());
    } else if (card instanceof StoryPanel.StoryPanelCarousel) {
      StoryPanel.StoryPanelCarousel carousel = (StoryPanel.StoryPanelCarousel) card;
      return new StoryPanel.StoryPanelCarousel(
          visualElementData, sourceAnalytics, actions, carousel.getClusterId(), carousel.getItems());
    } else if (card instanceof StoryPanel.StoryPanelCarouselItem) {
      StoryPanel.StoryPanelCarouselItem item = (StoryPanel.StoryPanelCarouselItem) card;
      return new StoryPanel.StoryPanelCarouselItem(
          visualElementData,
          sourceAnalytics,
          actions,
          item.getTitle(),
          item.getUrl(),
          item.getTimestampMs(),
          item.getWebPageSummary(),
          item.getPublisherBrand(),
          item.getCategoryTag());
    } else if (card instanceof SuggestItem) {
      SuggestItem suggestItem = (SuggestItem) card;
      return new SuggestItem(
          visualElementData,
          sourceAnalytics,
          actions,
          suggestItem.getId(),
          suggestItem.getLabel(),
          suggestItem.getClientIcon(),
          suggestItem.getClientLink());
    } else if (card instanceof SuggestItemGroup) {
      SuggestItemGroup suggestItemGroup = (SuggestItemGroup) card;
      return new SuggestItemGroup(
          visualElementData,
          sourceAnalytics,
          actions,
          suggestItemGroup.getType(),
          suggestItemGroup.getTitle(),
          suggestItemGroup.getSuggestItems());
    }
    // Reached only when no branch above matches; this is the standard Kotlin exception for an
    // unmatched when.
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Makes a copy of this Card with the passed visual element data, keeping its source analytics
   * and actions.
   */
  public static Card makeCopy$default$ar$ds(Card card, List<VisualElementData> visualElementData) {
    // Goes through the card's own makeCopy, so an override in the concrete type is used in place
    // of the default above.
    return card.makeCopy(
        visualElementData, card.getSourceAnalytics(), card.getActions());
  }

  public static List<VisualElementData> $default$getLargeScreenVisualElementData(Card card) {
    // Without an override, large and regular screens report the same visual element list.
    return card.getVisualElementData();
  }
}
