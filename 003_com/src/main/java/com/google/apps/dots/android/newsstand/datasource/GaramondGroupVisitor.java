/*
 * Turns one Garamond group in a traversal of sync nodes into a single panel card that embeds that
 * group's article cards. `visit` runs when the group is entered: it builds `cardData` with
 * publisher, follow-button, brand-font and panel-title keys, and stores the brand info. `exit` on
 * each post-group node adds to the expected article count. For a one-child `GARAMOND_HERO` group,
 * it also puts bookmark, share and article actions into `panelActions`. `exit` on the group node
 * then either drops the collected article cards or folds them into the panel, adds an optional
 * onboarding card, and ends the traversal. Because `exit` writes into `cardData`, `visit` must run
 * first.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;
import android.text.Html;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataProperty;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.cluster.AutoBuilder_ClusterContextDataProvider_Builder;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.garamond.GaramondDataKeys;
import com.google.apps.dots.android.modules.garamond.GaramondPanelLayout;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;
import com.google.apps.dots.android.modules.garamond.PreviewGaramondEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.attachment.RoundedCacheableAttachmentView;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButton;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.datasource.cluster.GaramondPostGroupDelegate;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo$ColorMode;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo$Font;
import com.google.apps.dots.proto.DotsShared$GaramondOnboardingConfig;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup$GaramondGroupType;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class GaramondGroupVisitor extends GroupCardListVisitor {
  /** Read by the Garamond footer and subtitle providers (it loads this class first). */
  public static final int GaramondGroupVisitor$ar$NoOp = 0;

  /**
   * Panel card under construction. `visit` replaces it for each group; the hero and group branches
   * of `exit` add to it.
   */
  public Data cardData;
  /**
   * Passed to the feedback info so the feedback action knows whether the panel sits in a carousel.
   */
  private final boolean inCarousel;
  /**
   * Running total of children across the post-group nodes seen so far. The group exit compares it
   * with the number of cards produced.
   */
  private int expectedArticleCount;
  /**
   * Position of this panel within its parent, used as the position in the panel's visual element.
   */
  private final int panelPositionInParent;
  /**
   * Actions for the panel's overflow menu, in display order. The hero branch inserts at the front;
   * the group branch appends the feedback action and the group actions.
   */
  private final List panelActions = new ArrayList();
  /**
   * Brand info from the group's app summary, or the default instance when that is absent. Used by
   * `visit` and by the cluster context builder.
   */
  private DotsShared$GaramondBrandInfo garamondBrandInfo;
  public static final int NO_OP = 0;

  public GaramondGroupVisitor(Context appContext, int visibleCardLimit, AsyncToken accountToken,
      LibrarySnapshot librarySnapshot, String analyticsScreenName, A2Path a2Path,
      CollectionEdition readingEdition, String storyCardId, boolean inCarousel,
      int panelPositionInParent) {
    // Stores the two extra values as they are passed; everything else goes to the base visitor.
    super(appContext, visibleCardLimit, accountToken, librarySnapshot, analyticsScreenName, a2Path,
        readingEdition, storyCardId);
    this.inCarousel = inCarousel;
    this.panelPositionInParent = panelPositionInParent;
  }

  @Override
  public final void exit(ContinuationTraverser$ContinuationTraversal t, DotsSyncV3$Node node) {
    // Group-node branch, chosen by bit 0x80000 of `bitField3_`.
    if ((node.bitField3_ & 0x80000) != 0) {
      // For example, two post groups with 1 and 2 children give an expected count of 3. If only 2
      // article cards came out, both lists are cleared and no panel card is added.
      if (resultsList.isEmpty() || resultsList.size() != expectedArticleCount) {
        // If either (a) this layout contains no articles, or (b) not every article of the group
        // produced a card, do not add this layout to the list
        resultsList.clear();
        cardIds.clear();
      } else {
        // A missing group falls back to the default instance, so every field read below is
        // non-null.
        DotsSharedGroup$GaramondGroup garamond =
            node.garamondGroup_ == null
                ? DotsSharedGroup$GaramondGroup.DEFAULT_INSTANCE
                : node.garamondGroup_;
        // Appended after any hero actions already inserted at the front, so the feedback action
        // follows them.
        panelActions.add(ArticleActionUtil.createExternalFeedbackAction(
            ArticleFeedbackInfo.fromGaramondGroup(node, inCarousel)));
        // Group actions are keyed by the app family id, taken from the default family summary when
        // none is present.
        if (!garamond.groupActions_.isEmpty()) {
          ClusterIdentifier identifier =
              new ClusterIdentifier(
                  (garamond.appFamilySummary_ == null
                          ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE
                          : garamond.appFamilySummary_)
                      .appFamilyId_);
          panelActions.addAll(
              ArticleActionUtil.makeArticleActions(
                  identifier,
                  garamond.groupActions_,
                  analyticsScreenName,
                  librarySnapshot,
                  true,
                  node.postGroupSummary_ == null
                      ? DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE
                      : node.postGroupSummary_,
                  null));
        }
        // Group type 4 switches the panel to its timestamp layout; the same test is made in
        // `visit`.
        int groupType =
            DotsSharedGroup$GaramondGroup$GaramondGroupType.forNumber$ar$edu$5c7d1f44_0(
                garamond.groupType_);
        boolean showArticleTimestamp = groupType == 4;
        int i = 0;
        // Copied before `resultsList` is cleared below, so the article cards outlive the clear and
        // are stored as the panel's group list.
        ImmutableList<Data> groupList = ImmutableList.copyOf(resultsList);
        for (Data data : groupList) {
          // `i` is incremented here, before the padding check. For three articles the ids are
          // `article_0`, `article_1` and `article_2`, and `i == size` holds only on the third,
          // which loses its bottom padding.
          int groupId = i++;
          data.put(GaramondDataKeys.DK_GROUP_ID, "article_" + groupId);
          data.put(GaramondDataKeys.DK_SHOW_ARTICLE_TIMESTAMP, showArticleTimestamp);
          if (showArticleTimestamp || i == groupList.size()) {
            // No bottom padding after the last article, or after any article when timestamps
            // are shown.
            data.remove(GaramondDataKeys.DK_ARTICLE_BOTTOM_PADDING_RES_ID);
          }
        }
        // True only in timestamp mode on a narrow device with large text. For example, a smallest
        // width of 360dp with font scale 1.3 collapses the button; 400dp does not.
        cardData.put(
            FollowButton.DK_FOLLOW_BUTTON_ALWAYS_COLLAPSED,
            showArticleTimestamp
                && appContext.getResources().getConfiguration().smallestScreenWidthDp < 400
                && appContext.getResources().getConfiguration().fontScale >= 1.3f);
        cardData.put(GaramondDataKeys.DK_SHOW_FOOTER, !showArticleTimestamp);
        // One article uses the single-story footer padding; two or more use the multiple-story
        // padding.
        cardData.put(
            GaramondDataKeys.DK_FOOTER_TOP_PADDING_RES_ID,
            groupList.size() == 1
                ? R.dimen.garamond_single_story_footer_top_padding
                : R.dimen.garamond_multiple_story_footer_top_padding);
        // The footer, overflow menu and rounded footer icon are set only outside timestamp mode,
        // and the footer is also hidden in that mode.
        if (!showArticleTimestamp) {
          // Stores the `panelActions` list itself, so the menu sees actions in the order built
          // above.
          cardData.put(CardActionMenuView.DK_ACTIONS, panelActions);
          cardData.put(
              GaramondDataKeys.DK_FOOTER_ICON,
              AttachmentUtil.getIconAttachmentId(
                  garamond.appSummary_ == null
                      ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                      : garamond.appSummary_));
          cardData.put(GaramondDataKeys.DK_FOOTER_TEXT, (DataProperty) row -> garamond.footerText_);
          cardData.put(CardActionMenuView.DK_NEED_HEADER, true);
          cardData.put(CardActionMenuView.DK_HEADER_TITLE, garamond.overflowMenuTitle_);
          // The subtitle fills the format resource with the group's overflow menu source.
          cardData.put(
              CardActionMenuView.DK_HEADER_SUBTITLE,
              (DataProperty) row ->
                  String.format(
                      appContext.getString(R.string.garamond_overflow_menu_subtitle),
                      garamond.overflowMenuSource_));
          cardData.put(
              CardActionMenuView.DK_HEADER_SUBTITLE_ACTION_URL,
              "https://support.google.com/googlenews?p=showcase");
          cardData.put(
              RoundedCacheableAttachmentView.DK_ROUNDED_SOURCE_ICON_INSET,
              appContext.getResources().getDimensionPixelSize(R.dimen.garamond_footer_icon_stroke_width));
          cardData.put(RoundedCacheableAttachmentView.DK_USE_ROUNDED_SOURCE_ICON, true);
          cardData.put(
              RoundedCacheableAttachmentView.DK_CORNER_RADIUS,
              appContext
                  .getResources()
                  .getDimensionPixelSize(R.dimen.garamond_footer_icon_corner_radius));
        }
        cardData.put(GaramondDataKeys.DK_GROUP_LIST, groupList);
        // Embedded view resource ids follow the group list order, one per article card.
        List<Integer> ids = new ArrayList<>();
        for (Data data : groupList) {
          ids.add(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
        }
        cardData.put(BindAdapter.DK_EMBEDDED_VIEW_RES_IDS, ids);
        // From here, results hold only the panel card; the articles appear solely inside it.
        resultsList.clear();
        cardIds.clear();
        addToResults(cardData);
        // An onboarding card is added only when bit 0x2000 of the group's `bitField0_` is set.
        if ((garamond.bitField0_ & 0x2000) != 0) {
          Data data = new Data();
          // The `_onboarding` suffix keeps its key apart from the panel card, which is keyed by
          // `clusterCardId` itself.
          data.putInternal(primaryKey, clusterCardId + "_onboarding");
          data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.garamond_onboarding);
          data.put(
              GaramondDataKeys.DK_ONBOARDING_TITLE,
              (garamond.onboardingConfig_ == null
                      ? DotsShared$GaramondOnboardingConfig.DEFAULT_INSTANCE
                      : garamond.onboardingConfig_)
                  .title_);
          // The subtitle is HTML in the config, so it is parsed before storing.
          data.put(
              GaramondDataKeys.DK_ONBOARDING_SUBTITLE,
              Html.fromHtml(
                  (garamond.onboardingConfig_ == null
                          ? DotsShared$GaramondOnboardingConfig.DEFAULT_INSTANCE
                          : garamond.onboardingConfig_)
                      .subtitle_));
          DotsShared$Item$Value$Image onboardingImage =
              (garamond.onboardingConfig_ == null
                      ? DotsShared$GaramondOnboardingConfig.DEFAULT_INSTANCE
                      : garamond.onboardingConfig_)
                  .image_;
          data.put(
              GaramondDataKeys.DK_ONBOARDING_IMAGE_ATTACHMENT_ID,
              (onboardingImage == null
                      ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE
                      : onboardingImage)
                  .attachmentId_);
          // The same analytics id feeds the got-it card, the A2 path and the seen event, so all
          // three report the same card.
          String analyticsId =
              (garamond.onboardingConfig_ == null
                      ? DotsShared$GaramondOnboardingConfig.DEFAULT_INSTANCE
                      : garamond.onboardingConfig_)
                  .analyticsId_;
          data.put(CardConstraintLayout.DK_GOT_IT_CARD_ANALYTICS_ID, analyticsId);
          data.put(
              A2TaggingUtil.DK_A2_PATH,
              NSInject.get(A2Elements.class).actionInfoCard$ar$ds(analyticsId));
          data.put(
              BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
              (AnalyticsEventProvider) () -> new GaramondOnboardingCardSeenEvent(analyticsScreenName, analyticsId));
          // Inserted at index 0, so the onboarding card comes before the panel card. Cluster data
          // is then filled in over both cards.
          addToResults(0, data);
          CollectionListLayoutGrid.fillInClusterData(clusterCardId, resultsList);
        }
      }
      // Runs whether the panel was kept or discarded, so the traversal stops once the group node
      // exits.
      t.finish();
    } else if ((node.bitField1_ & 0x40000) != 0) {
      // Every post group counts toward the expected articles, hero or not.
      expectedArticleCount += node.child_.size();
      DotsSharedGroup$PostGroupSummary$Type type =
          DotsSharedGroup$PostGroupSummary$Type.forNumber(
              (node.postGroupSummary_ == null
                      ? DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE
                      : node.postGroupSummary_)
                  .type_);
      // An unrecognised type number maps to `UNKNOWN`. The hero actions apply only to a hero group
      // with exactly one child.
      if ((type == null
                  ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN
                  : type)
              == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_HERO
          && node.child_.size() == 1) {
        DotsSyncV3$Node heroNode = node.child_.get(0);
        List heroActions = new ArrayList();
        boolean isBookmarked;
        // The hero child's web page summary is used only when bit 0x100 is set. Otherwise the hero
        // is treated as not bookmarked and has no article actions, though share and bookmark are
        // still added.
        if ((heroNode.bitField0_ & 0x100) != 0) {
          DotsShared$WebPageSummary webPageSummary =
              heroNode.webPageSummary_ == null
                  ? DotsShared$WebPageSummary.DEFAULT_INSTANCE
                  : heroNode.webPageSummary_;
          ArticleIdentifier.forWebPageSummary(webPageSummary).getIdentifierString();
          // Writes card actions into `cardData`, which `visit` must have created for this group.
          CardArticleItemHelper.addCardActions$ar$ds(
              cardData,
              appContext,
              webPageSummary.title_,
              true,
              null,
              webPageSummary,
              R.layout.garamond_panel,
              null,
              node.postDecorator_ == null
                  ? DotsShared$PostDecorator.DEFAULT_INSTANCE
                  : node.postDecorator_,
              analyticsScreenName);
          // Without a library snapshot the hero counts as not bookmarked and no bookmark card
          // action is added.
          if (librarySnapshot != null) {
            isBookmarked =
                librarySnapshot.isBookmarked(ArticleIdentifier.forWebPageSummary(webPageSummary));
            CardArticleItemHelper.addBookmarkCardAction(cardData, webPageSummary, isBookmarked);
          } else {
            isBookmarked = false;
          }
          WebArticleIdentifier identifier = ArticleIdentifier.forWebPageSummary(webPageSummary);
          heroActions.addAll(
              ArticleActionUtil.makeArticleActions(
                  identifier,
                  webPageSummary.postActions_,
                  analyticsScreenName,
                  librarySnapshot,
                  true,
                  node.postGroupSummary_ == null
                      ? DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE
                      : node.postGroupSummary_,
                  CardArticleItemHelper.getArticleDisplayInfo(webPageSummary)));
        } else {
          isBookmarked = false;
        }
        // Share goes to the front. The bookmark toggle inserted next lands ahead of it, giving the
        // order bookmark, share, hero actions, then whatever the group branch appends.
        panelActions.add(
            0,
            ArticleActionUtil.create$ar$edu(
                NSDepend.getStringResource(R.string.share),
                R.drawable.quantum_gm_ic_share_vd_theme_24,
                3,
                v -> {
                  // Shares from position -1, keyed by the cluster card id.
                  NSDepend.shareHelper().shareAtPosition(-1, clusterCardId);
                }));
        // The label reflects the bookmark state when the panel is built, matching the toggle's
        // initial state.
        String stringResource =
            isBookmarked
                ? NSDepend.getStringResource(R.string.remove_from_read_later)
                : NSDepend.getStringResource(R.string.add_to_read_later);
        ClientDefinedIcon icon = ClientDefinedIcon.BOOKMARK;
        panelActions.add(
            0,
            ArticleActionUtil.createStateTogglingAction$ar$edu$ar$ds(
                stringResource,
                isBookmarked,
                icon.activatedResId,
                icon.inactivatedResId,
                v -> {
                  // Reads the hero child again at click time instead of reusing values captured
                  // above.
                  DotsSyncV3$Node libraryNode = node.child_.get(0);
                  DotsShared$WebPageSummary webPageSummary =
                      libraryNode.webPageSummary_ == null
                          ? DotsShared$WebPageSummary.DEFAULT_INSTANCE
                          : libraryNode.webPageSummary_;
                  NSDepend.articleLibraryHelperClient()
                      .onBookmarkClicked(
                          ArticleIdentifier.forWebPageSummary(webPageSummary), librarySnapshot);
                },
                Optional.of(Integer.valueOf(93378)),
                Optional.of(Integer.valueOf(93376))));
        // Hero article actions follow share and bookmark.
        panelActions.addAll(heroActions);
      }
    }
    // The base visitor sees every node, including after `t.finish()` and after the lists were
    // cleared.
    super.exit(t, node);
  }

  @Override
  public final void exit$ar$class_merging(BaseTraversal t, DotsSyncV3$Node node) {
    // Casts the traversal, so any other traversal type throws `ClassCastException` here.
    exit((ContinuationTraverser$ContinuationTraversal) t, node);
  }

  @Override
  protected final void visit(
      ContinuationTraverser$ContinuationTraversal t, DotsSharedGroup$GaramondGroup garamond) {
    // If the local denylist matches any group action, the subtree is skipped and the method
    // returns before any state for this group is set.
    if (readingEdition.respectsLocalDenylist()) {
      LocalDenylistSimulator localDenylistSimulator = NSInject.get(getAccount(), LocalDenylistSimulator.class);
      if (localDenylistSimulator.hasMatchingDenylistItem(garamond.groupActions_)) {
        t.skipSubtree();
        return;
      }
    }
    // Defaults to the default brand info, so later reads and the cluster builder never see null.
    garamondBrandInfo =
        (garamond.appSummary_ == null
                ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                : garamond.appSummary_)
            .garamondBrandInfo_;
    if (garamondBrandInfo == null) {
      garamondBrandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
    }
    // A fresh card per group, so keys from an earlier group do not carry over.
    cardData = makeCommonCardData();
    Edition sourceEdition =
        EditionUtil.fromSummaries(
            garamond.appSummary_ == null
                ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                : garamond.appSummary_,
            garamond.appFamilySummary_ == null
                ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE
                : garamond.appFamilySummary_);
    PlayNewsstand$SourceAnalytics sourceAnalytics = getSourceAnalytics();
    cardData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.garamond_panel);
    // The panel visual element combines the group's hash with this panel's position.
    cardData.put(
        GaramondDataKeys.DK_PANEL_VE,
        VisualElementData.cardVe(
            cardData,
            garamond.hashCode(),
            panelPositionInParent,
            103908,
            Optional.ofNullable(sourceAnalytics)));
    cardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, GaramondPanelLayout.PANEL_EQUALITY_FIELDS);
    cardData.put(GaramondDataKeys.DK_TIMESTAMP, garamond.timestampMs_);
    // The same type-4 test as in the group exit; here it drives the cap separator and the logo
    // choice.
    boolean showTimestamp =
        DotsSharedGroup$GaramondGroup$GaramondGroupType.forNumber$ar$edu$5c7d1f44_0(
                garamond.groupType_)
            == 4;
    cardData.put(GaramondDataKeys.DK_SHOW_CAP_SEPARATOR, showTimestamp);
    DaynightUtil daynightUtil = NSInject.get(DaynightUtil.class);
    // Night mode picks the logo made for dark backgrounds; otherwise the light-background logo is
    // used.
    DotsShared$Item$Value$Image logoImage =
        daynightUtil.isNightUiMode()
            ? (garamond.appSummary_ == null
                    ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                    : garamond.appSummary_)
                .logoForDarkBg_
            : (garamond.appSummary_ == null
                    ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                    : garamond.appSummary_)
                .logoForLightBg_;
    String logoImageAttachmentId =
        (logoImage == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : logoImage)
            .attachmentId_;
    // Outside timestamp mode the full publisher logo is shown; in timestamp mode the app icon is
    // used instead.
    if (!showTimestamp) {
      cardData.put(
          GaramondDataKeys.DK_PUBLISHER_LOGO,
          logoImageAttachmentId);
    } else {
      cardData.put(
          GaramondDataKeys.DK_PUBLISHER_ICON,
          AttachmentUtil.getIconAttachmentId(
              garamond.appSummary_ == null
                  ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                  : garamond.appSummary_));
    }
    // Tapping the publisher opens the group's source edition.
    cardData.put(
        GaramondDataKeys.DK_PUBLISHER_LOGO_ACTION,
        new SafeOnClickListener$1(
            (v, a) -> NSDepend.appNavigation().goToEdition(sourceEdition, librarySnapshot)));
    cardData.put(
        GaramondDataKeys.DK_PUBLISHER_NAME,
        (garamond.appSummary_ == null
                ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
                : garamond.appSummary_)
            .title_);
    // The cap shows when reading a preview Garamond edition or when the reading edition's app
    // differs from the source. For example, reading the source app's own edition hides it unless
    // it is a preview.
    cardData.put(
        GaramondDataKeys.DK_SHOW_CAP,
        readingEdition.getOwningEdition() instanceof PreviewGaramondEdition
            || !Objects.equals(readingEdition.getAppId(), sourceEdition.getAppId()));
    // Bit 0x20 also turns on the panel title below, so the accent line and the panel title never
    // appear together. Timestamp mode also hides the line.
    cardData.put(
        GaramondDataKeys.DK_SHOW_ACCENT_LINE,
        (garamond.bitField0_ & 0x20) == 0 && !showTimestamp);
    // The follow options target the source edition and turn on the follow snackbar with its
    // read-now button.
    FollowingOptions$Builder builder = FollowingOptions.builder();
    builder.setEdition$ar$ds(sourceEdition);
    builder.setLibrarySnapshot$ar$ds(librarySnapshot);
    builder.setAccount$ar$ds$d4f51d7c_0(getAccount());
    builder.setShowFollowingSnackbar$ar$ds(true);
    builder.setAddReadNowButtonOnSnackbar$ar$ds(true);
    final FollowingOptions options = builder.build();
    cardData.put(FollowButton.DK_FOLLOWING_OPTIONS, options);
    // The visual element rank depends on the follow state at build time.
    int rank = options.isFollowing() ? 93389 : 93388;
    // The edition is read from the concrete `AutoValue` type built above.
    String appId = ((AutoValue_FollowingOptions) options).edition.getAppId();
    // The salt combines the app id and the follow state. For example, app id "abc" while following
    // hashes "abctrue". A null app id becomes "null".
    int salt =
        String.valueOf(appId).concat(Boolean.toString(options.isFollowing())).hashCode();
    cardData.put(
        FollowButtonUtil.DK_FOLLOW_BUTTON_VE,
        VisualElementData.simpleVe(rank, Optional.of(Integer.valueOf(salt)), Optional.empty()));
    // Preloads up to three brand fonts, skipping any font whose attachment id is empty.
    GaramondTypefaceStore fontStore = NSInject.get(GaramondTypefaceStore.class);
    String headlineFontAttachmentId =
        (garamondBrandInfo.headlineGaramondFont_ == null
                ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
                : garamondBrandInfo.headlineGaramondFont_)
            .attachmentId_;
    if (!headlineFontAttachmentId.isEmpty()) {
      fontStore.preloadTypeface(headlineFontAttachmentId, appContext, asyncToken);
    }
    String bodyFontAttachmentId =
        (garamondBrandInfo.bodyGaramondFont_ == null
                ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
                : garamondBrandInfo.bodyGaramondFont_)
            .attachmentId_;
    if (!bodyFontAttachmentId.isEmpty()) {
      fontStore.preloadTypeface(bodyFontAttachmentId, appContext, asyncToken);
    }
    String panelTitleFontAttachmentId =
        (garamondBrandInfo.panelTitleGaramondFont_ == null
                ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
                : garamondBrandInfo.panelTitleGaramondFont_)
            .attachmentId_;
    if (!panelTitleFontAttachmentId.isEmpty()) {
      fontStore.preloadTypeface(panelTitleFontAttachmentId, appContext, asyncToken);
    }
    // Applies brand styling after the preload requests have been issued.
    GaramondPostGroupDelegate.applyBrandInfo(cardData, garamondBrandInfo);
    // Panel title mode: a title is shown and the follow button's accessibility announcement is
    // turned off.
    if ((garamond.bitField0_ & 0x20) != 0) {
      cardData.put(
          FollowButton.DK_FOLLOW_BUTTON_DISABLE_ACCESSIBILITY_ANNOUNCE, true);
      cardData.put(GaramondDataKeys.DK_PANEL_TITLE, garamond.panelTitle_);
      if (!panelTitleFontAttachmentId.isEmpty()) {
        cardData.put(
            GaramondDataKeys.DK_PANEL_TITLE_FONT,
            panelTitleFontAttachmentId);
      }
      // The accent colour becomes the title background only when the flag is true, bit 0x1000 is
      // set and the colour is non-empty. Otherwise the default background and text colours are
      // used.
      if (garamondBrandInfo.useAccentColorAsPanelTitleBackground_
          && (garamondBrandInfo.bitField0_ & 0x1000) != 0
          && !garamondBrandInfo.accentFontColor_.isEmpty()) {
        cardData.put(
            GaramondDataKeys.DK_PANEL_TITLE_BACKGROUND_COLOR,
            garamondBrandInfo.accentFontColor_);
        // Colour mode 3 selects dark title text; every other mode selects light text.
        int panelTitleColorMode =
            DotsShared$GaramondBrandInfo$ColorMode.forNumber$ar$edu$1c4aef3f_0(
                garamondBrandInfo.panelTitleColorMode_);
        cardData.put(
            GaramondDataKeys.DK_PANEL_TITLE_COLOR,
            panelTitleColorMode == 3
                ? R.color.garamond_primary_text_dark
                : R.color.garamond_primary_text_light);
      } else {
        cardData.put(
            GaramondDataKeys.DK_PANEL_TITLE_BACKGROUND_COLOR,
            R.color.garamond_panel_title_default_background);
        cardData.put(
            GaramondDataKeys.DK_PANEL_TITLE_COLOR,
            R.color.garamond_panel_title_default_text);
      }
    }
    // Attaches the end-event provider that tags the cluster card with this group's content id and
    // segment.
    cardData.put(
        CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new PanelEndEventProvider(garamond));
    // Key the panel card by the cluster card id.
    cardData.putInternal(
        primaryKey,
        clusterCardId);
  }

  @Override
  protected final void visit$ar$class_merging$b6ae9a0d_0(
      BaseTraversal t, DotsSharedGroup$GaramondGroup garamond) {
    visit((ContinuationTraverser$ContinuationTraversal) t, garamond);
  }

  @Override
  protected final AutoBuilder_ClusterContextDataProvider_Builder createClusterContextDataProvider$ar$class_merging(
      boolean showTimestamps, DotsSharedGroup$PostGroupSummary$Type groupType, int inheritableBackgroundColor) {
    AutoBuilder_ClusterContextDataProvider_Builder builder =
        super.createClusterContextDataProvider$ar$class_merging(
            showTimestamps, groupType, inheritableBackgroundColor);
    builder.garamondBrandInfo = garamondBrandInfo;
    // Marks the brand info as set on the builder.
    builder.set$0 |= 0x20;
    return builder;
  }

  /**
   * Writes the panel marker, content id and content segment of one group into cluster card data.
   */
  class PanelEndEventProvider implements ContextDataProvider {
    private final DotsSharedGroup$GaramondGroup garamond;

    PanelEndEventProvider(DotsSharedGroup$GaramondGroup garamondGroup) {
      this.garamond = garamondGroup;
    }

    @Override
    public final void define(Data clusterCardData) {
      clusterCardData.put(GaramondDataKeys.DK_IS_PANEL_CLUSTER, true);
      clusterCardData.put(
          GaramondDataKeys.DK_CONTENT_ID, this.garamond.contentId_);
      clusterCardData.put(
          GaramondDataKeys.DK_CONTENT_SEGMENT,
          this.garamond.contentSegment_);
    }
  }
}
