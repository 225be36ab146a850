/*
 * Collects edition cards from the application and offer summaries met during a proto traversal.
 * When the traversal leaves a node carrying an edition group summary, it wraps them into one
 * carousel card, adds that to the results and stops the traversal. Application summaries become
 * magazine or source cards. Offers of type 1 become either an ordinary card for magazines the user
 * already owns or a purchasable card otherwise. editionList holds the cards between the visits and
 * that exit, and each card is kept only when checkAndAddPrimaryKey accepts its key against
 * cardIds.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.analytics.FinskyCampaignIds;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.card.CardCarousel;
import com.google.apps.dots.android.newsstand.card.CardMagazineItem;
import com.google.apps.dots.android.newsstand.card.CardMagazinePurchaseableItem;
import com.google.apps.dots.android.newsstand.card.CardSourceItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.DigestEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.client.nano.DotsSharedGroup;
import com.google.common.collect.Lists;

import java.util.List;
import com.google.apps.dots.proto.nano.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.nano.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.nano.DotsShared$ClientLink;
import com.google.apps.dots.proto.nano.DotsShared$OfferSummary;
import com.google.apps.dots.proto.nano.DotsSyncV3$Node;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment$CardListFragment;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferStyle;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;

/**
 * A visitor that can be used to create a {@link CardCarousel} of edition cards
 * by traversing the proto.
 */
public class EditionCarouselCardListVisitor extends GroupCardListVisitor {

  /**
   * Cards gathered for the single carousel. Nothing in this class clears it, so one instance
   * builds one carousel.
   */
  private final List<Data> editionList = Lists.newArrayList();
  /**
   * When true, offers for magazines the user has already subscribed to or purchased add no card at
   * all.
   */
  private final boolean skipPurchashedOffers;
  private final boolean useDirectPurchase;

  /**
   * Set false in the constructor and left protected, so subclasses can switch the source and
   * carousel cards to the dark theme.
   */
  protected boolean useDarkTheme;

  public EditionCarouselCardListVisitor(Context context, int layout, AsyncToken accountToken,
      ReadStateCollection readStates, LibrarySnapshot librarySnapshot, String analyticsScreenName,
      A2Path a2Path, CollectionEdition readingEdition, String clusterCardId,
      boolean skipPurchashedOffers, boolean useDirectPurchase) {
    super(context, layout, accountToken, readStates, librarySnapshot,
        analyticsScreenName, a2Path, readingEdition, clusterCardId);
    this.skipPurchashedOffers = skipPurchashedOffers;
    this.useDirectPurchase = useDirectPurchase;
    this.useDarkTheme = false;
  }

  /**
   * Group summaries produce no card on visit; the carousel for the group is built in exit instead.
   */
  @Override
  protected void visit(ContinuationTraverser$ContinuationTraversal traversal,
      DotsSharedGroup.EditionGroupSummary summary) {
    // Do nothing.
  }

  @Override
  public void visit(ContinuationTraverser$ContinuationTraversal traversal,
      DotsShared$ApplicationSummary summary) {
    // Pairs the summary with the app family summary at the traversal's current position.
    createAppSummaryCard(summary, currentAppFamilySummary());
  }

  private void createAppSummaryCard(DotsShared$ApplicationSummary summary,
      DotsShared$AppFamilySummary appFamilySummary) {
    Data data = makeCommonCardData();
    data.put(primaryKey, summary.appId);
    // Type 5 apps are shown as magazine cards; every other type becomes a source card.
    if (summary.appType.getType() == 5) {
      CardMagazineItem.fillInData(
          data,
          summary.getTitle(),
          appFamilySummary,
          summary,
          analyticsScreenName);
      // Inside a digest edition, the magazine card also gets a clickable source menu titled
      // Digest, built from the combined edition summary.
      if (readingEdition instanceof DigestEdition) {
        EditionSummary editionSummary = EditionSummary.editionSummary(summary, appFamilySummary);
        CardSourceItemClickableMenuView.fillInData(
            data,
            editionSummary,
            librarySnapshot,
            "Digest" /* titleOverride */
        );
        // Archived editions get no card.
        if (librarySnapshot.isArchived(editionSummary.edition)) {
          return;
        }
      }
    } else {
      // Source cards use the chip layout only when the current edition group is of type 2;
      // otherwise null is passed as the layout.
      CardSourceItem.fillInData(
          data,
          currentEditionGroupSummary().getType() == 2
              ? CardSourceItem.LAYOUT_CHIP : null,
          summary.getTitle(),
          appFamilySummary,
          summary,
          analyticsScreenName,
          getSectionId(),
          useDarkTheme);
    }
    // The card joins the carousel only when checkAndAddPrimaryKey accepts its app id against the
    // ids already in cardIds.
    if (checkAndAddPrimaryKey(data, cardIds)) {
      editionList.add(data);
    }
  }

  /**
   * Returns the section id of the first direct child of the current node whose type is 2, or null
   * when there is none. For example, children of types 1, 2, 2 give the second child's id.
   */
  private String getSectionId() {
    DotsSyncV3$Node parent = currentNode();
    for (int i = 0; i < parent.child.length; i++) {
      DotsSyncV3$Node child = parent.child[i];
      if (child.getType() == 2) {
        return child.sectionSummary.getSectionId();
      }
    }
    return null;
  }

  @Override
  public void visit(ContinuationTraverser$ContinuationTraversal traversal,
      DotsShared$OfferSummary offerSummary) {
    // Offers of any other type produce no card.
    if (offerSummary.getType() == 1) {
      MagazineEdition magazine = Edition.magazineEdition(offerSummary.appSummary.appId);
      // A magazine the user already owns, by subscription or purchase, is shown like an ordinary
      // app card instead of being offered for sale.
      if (librarySnapshot.isSubscribed(magazine)
          || librarySnapshot.isPurchased(magazine)) {
        if (!skipPurchashedOffers) {
          createAppSummaryCard(offerSummary.appSummary, offerSummary.appFamilySummary);
        }
      } else {
        Data data = makeCommonCardData();
        data.put(primaryKey, offerSummary.appSummary.appId);
        // Unowned magazines get a purchasable card whose details link carries a campaign id built
        // from the carousel offer style and this offer's id.
        CardMagazinePurchaseableItem.fillInData(
            data,
            offerSummary,
            analyticsScreenName,
            useDirectPurchase,
            true /* useCampaignedDetailsUrl */,
            FinskyCampaignIds.offerCard(OffersUtil$OfferStyle.CAROUSEL, offerSummary.getOfferId()));
        if (checkAndAddPrimaryKey(data, cardIds)) {
          editionList.add(data);
        }
      }
    }
  }

  @Override
  public void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
    // Only a node carrying a group summary ends collection. The carousel is built from everything
    // gathered so far, and the traversal is then told to finish, so no later nodes add cards.
    if (node.editionGroupSummary != null) {
      createEditionCarouselCard(node.editionGroupSummary);
      traversal.finish();
    }
    super.exit(traversal, node);
  }

  private void createEditionCarouselCard(DotsSharedGroup.EditionGroupSummary editionGroupSummary) {
    // An empty list yields no carousel at all, so a group whose items were all skipped or rejected
    // leaves nothing in the results.
    if (editionList.isEmpty()) {
      return;
    }
    String buttonText = getClientLinkText(editionGroupSummary.groupInfo);

    final DotsShared$ClientLink clientLink =
        editionGroupSummary.groupInfo != null && editionGroupSummary.groupInfo.clientLink != null
            ? editionGroupSummary.groupInfo.clientLink : null;
    // The button gets a listener only when a client link exists, and getButtonClickListener can
    // still return null for other link types.
    View.OnClickListener clickListener =
        clientLink != null ? getButtonClickListener(clientLink, clusterCardId) : null;

    Data data = makeCommonCardData();
    // The cluster card id serves both as the carousel's own key and as its initial card id for the
    // home fragment.
    data.put(primaryKey, clusterCardId);
    data.put(HomeFragment$CardListFragment.DK_INITIAL_CARD_ID, clusterCardId);
    CardCarousel.fillInData(appContext, data, CardCarousel.LAYOUT_EDITION, primaryKey,
        editionList, getGroupTitle(editionGroupSummary.groupInfo),
        getGroupSubtitle(editionGroupSummary.groupInfo), buttonText, clickListener,
        false /* asFeature */,
        analyticsScreenName, CardCarousel.Type.EDITION_CAROUSEL, null /* lineDividerHandler */,
        useDarkTheme);
    addToResults(data);
  }

  private View.OnClickListener getButtonClickListener(final DotsShared$ClientLink clientLink,
      final String clusterCardId) {
    // Only type 3 links that carry subscription options lead anywhere; anything else returns null,
    // leaving the button without an action.
    if (clientLink == null || clientLink.getType() != 3
        || clientLink.subscriptionsOptions == null) {
      return null;
    } else {
      return new SafeOnClickListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          // If in home activity, update home fragment state to show proper sub tab.
          prepareHomeFragmentState(clusterCardId, activity);
          // Subscription type 3 opens the magazines screen; every other type opens home on the
          // library tab.
          if (clientLink.subscriptionsOptions.getSubscriptionType() == 3) {
            new MagazinesIntentBuilder(activity).start();
          } else {
            new HomeIntentBuilder(activity).setHomeTab(HomeTab.LIBRARY_TAB).start(true);
          }
        }

        private void prepareHomeFragmentState(String clusterCardId, Activity activity) {
          // The cast assumes the click happens inside a FragmentActivity, since it needs the
          // support fragment manager.
          final FragmentManager fragmentManager = ((FragmentActivity) activity)
              .getSupportFragmentManager();
          // Only the first HomeFragment found gets its state replaced; it keeps its current tab
          // but points at this cluster card.
          for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HomeFragment) {
              HomeFragment homeFragment = (HomeFragment) fragment;
              HomeFragmentState oldState = homeFragment.state();
              HomeFragmentState newState = new HomeFragmentState(oldState.homeTab, clusterCardId);
              homeFragment.changeState$ar$ds(newState);
              break;
            }
          }
        }
      };
    }
  }
}
