/*
 * Shows one magazine issue as a scrolling list of table-of-contents cards in print or lite mode,
 * and keeps the options menu, layout direction, continue-reading header and mode in step with the
 * edition's data. updateViews does most of the work. On an edition change it restarts
 * editionScope, loads the edition summary and watches the subscriptions row for purchase changes.
 * On a mode change it restarts liteModeScope and rebuilds the chain of lists: feed cards, then
 * magazineCardList, then cardList, then cardListForAdapter, which is handed to adapter.
 * cardListObserver reacts to cardList changes by recomputing tocType and hasLiteMode, setting the
 * layout direction, refreshing the menu and running the latest-read-post lookup. onViewCreated
 * must run before updateViews, because it creates the listeners, observer and adapter that
 * updateViews uses; mode switches are requested by passing a new MagazineEditionFragmentState to
 * changeState$ar$ds.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardGroup;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.FilteredDataRow;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.collection.layout.EditableCardGroupImpl;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.widget.PageViewOnScrollListener;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.card.ActionMessageFiller;
import com.google.apps.dots.android.newsstand.card.CardContinueReading;
import com.google.apps.dots.android.newsstand.card.CardContinueReadingClickListener;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPageItem;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPagesItem;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.home.library.news.CombinedSubscriptionsList;
import com.google.apps.dots.android.newsstand.model.AltFormatUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$TextDirection;
import com.google.apps.dots.proto.DotsShared$TocType;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state is read through state(), which is null until a state is set, so the accessors below
 * return null or false in that case instead of failing.
 */
public final class MagazineEditionFragment extends Hilt_MagazineEditionFragment {

  public static final Logd LOGD = Logd.get(MagazineEditionFragment.class);

  /**
   * A single shared observer that ignores every change and whose toString gives a fixed label. It
   * is registered on each new cardListForAdapter and unregistered from the old one before a
   * rebuild and in onDestroyView, so at any time it is on at most the current adapter list.
   */
  private static final DataObserver BOGUS_OBSERVER =
      new DataObserver() {
        @Override
        public void onDataChanged(DataChange change) {}

        @Override
        public String toString() {
          return "BOGUS_OBSERVER";
        }
      };

  /** A magazine edition fragment that starts on the given state (a magazine pager's page). */
  public static MagazineEditionFragment newInstance(MagazineEditionFragmentState state) {
    MagazineEditionFragment fragment = new MagazineEditionFragment();
    fragment.setInitialState(state);
    return fragment;
  }

  // 1: no cards yet, 2: cards without a lite mode, 3: lite mode available.
  public int hasLiteMode;

  // TOC type of the edition's post cards; 3 follows the edition's page direction.
  public int tocType;

  /**
   * Created in onViewCreated; updateErrorView and updateViews call it, so they depend on the view
   * having been created first.
   */
  public CollectionDataAdapter adapter;
  public ActionMessageFillerUtil actionMessageFillerUtil;
  public NSRecyclerView recyclerView;
  /**
   * The last list in the filter chain: magazineCardList after the transform in updateViews marks
   * the initial post and sets landscape spread layouts. cardListObserver watches it.
   */
  public DataList cardList;
  /**
   * Replaced on each edition change using an editionScope token; the summary callback in
   * updateViews and the layout-direction callback in cardListObserver both wait on it.
   */
  public ListenableFuture editionSummaryFuture;
  /**
   * Null from each edition change until the future succeeds; while null, the go-to-edition item is
   * hidden and its click is not handled here.
   */
  public EditionSummary editionSummary;
  // The card list handed to the adapter.
  private DataList cardListForAdapter;
  /**
   * Built in onViewCreated and moved from each old cardList to the new one in updateViews.
   */
  private DataObserver cardListObserver;
  /**
   * Wraps cardList; updateContinueReadingPost adds and removes its continue-reading header.
   */
  private EditableCardGroup cardGroup;
  /**
   * De-duplicated feed cards, further limited to previews in lite mode. cardList is filtered from
   * it, and updateContinueReadingPost and the read-state lookup use positions and keys from this
   * list rather than from cardList.
   */
  public DataList magazineCardList;
  /**
   * The current edition's row in the combined subscriptions list; each change re-reads the
   * purchase state. It is null whenever the fragment is not watching.
   */
  private FilteredDataRow editionStateDataRow;
  /**
   * Set only by updatePurchaseState and false until then. While false the mode toggle stays hidden
   * and no continue-reading header is added.
   */
  private boolean isPurchased;
  /**
   * Kept so onDestroyView can remove the same Runnable it added in onViewCreated.
   */
  private Runnable connectivityListener;
  private PageViewOnScrollListener pageViewOnScrollListener;
  private MenuItem modeToggleMenuItem;

  @Override
  protected final Logd logd() {
    return LOGD;
  }

  /**
   * A child of lifetimeScope that updateViews restarts on every edition change; tokens from it tie
   * the summary, refresh and preview-filter work to the current edition.
   */
  public final AsyncScope editionScope = lifetimeScope.inherit();
  /**
   * A child of editionScope that updateViews restarts on every mode change; the read-state lookup
   * in cardListObserver takes its token from here.
   */
  public final AsyncScope liteModeScope = editionScope.inherit();

  /*
   * @return whether the edition is shown in lite mode
   */
  private boolean inLiteMode() {
    // Without a state this reports print mode, so the menu and resume checks treat a stateless
    // fragment as not in lite mode.
    if (state() == null) {
      return false;
    }
    return state().inLiteMode;
  }

  /**
   * Null both when no state is set and when the state has no page; the card transform treats null
   * like 0 when it matches single-page cards.
   */
  public Integer initialPageNumber() {
    if (state() == null) {
      return null;
    }
    return state().initialPageNumber;
  }

  public String initialPostId() {
    if (state() == null) {
      return null;
    }
    return state().initialPostId;
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return true;
  }

  /**
   * Casts the state's edition to MagazineEdition, so a state holding another edition type throws
   * ClassCastException here.
   */
  public MagazineEdition edition() {
    if (state() == null) {
      return null;
    }
    return (MagazineEdition) state().edition;
  }

  /**
   * Ignores the given path and builds the analytics context from the edition's collection path;
   * returns null when no state is set.
   */
  @Override
  protected A2Context a2Context(A2Path path) {
    if (state() == null) {
      return null;
    }
    A2Path collectionPath = A2CollectionElements.collection(edition());
    return NSInject.get(A2ContextFactory.class).fromPath(collectionPath);
  }

  /**
   * Adds a fixed help context key and the edition's string form. edition() is used without a null
   * check, so a state must already be set.
   */
  @Override
  public Bundle getHelpFeedbackInfo() {
    MagazineEdition edition = edition();
    Bundle bundle = super.getHelpFeedbackInfo();
    bundle.putString("help_context_key", "news360_mobile_magazine_object");
    bundle.putString("editionInfo", edition.toString());
    return bundle;
  }

  /**
   * Only inflates the menu; the visibility of each item is decided in onPrepareOptionsMenu.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.magazine_edition_fragment_menu, menu);
  }

  /**
   * Undoes onViewCreated and updateViews: it removes both list observers, detaches the adapter,
   * stops watching the subscription row and drops the connectivity listener. The null checks cover
   * a view destroyed before updateViews built any list.
   */
  @Override
  public void onDestroyView() {
    if (cardList != null) {
      cardList.unregisterDataObserver(cardListObserver);
    }
    if (cardListForAdapter != null) {
      cardListForAdapter.unregisterDataObserver(BOGUS_OBSERVER);
    }
    recyclerView.setAdapter(null);
    stopWatchingEditionState();
    NSConnectivityManager connectivityManager =
        NSInject.get(NSConnectivityManager.class);
    connectivityManager.removeConnectivityListener(connectivityListener);
    super.onDestroyView();
  }

  /**
   * Handles three items: the mode toggle, home/up and go-to-edition. Every other item goes to the
   * superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_switch_mode) {
      new ViewClickEvent()
          .fromMenu(rootView, DotsConstants$ActionType.MAGAZINE_SWITCH_FORMAT)
          .track(false);

      // Tracks the tap first, then requests a state with the same edition and the opposite mode.
      changeState$ar$ds(new MagazineEditionFragmentState(edition(), !inLiteMode()));
      return true;
    }
    if (item.getItemId() == android.R.id.home) {
      // As the task root, open the parent screen before finishing.
      if (getActivity().isTaskRoot()) {
        Edition edition = edition();
        if (edition != null) {
          FragmentActivity activity = getActivity();
          if (edition.getType() != null) {
            // Chooses the parent screen by the ordinal of the edition's type. One group of
            // ordinals opens an edition screen for this edition, ordinal 5 opens all owned issues,
            // and any other ordinal throws UnsupportedOperationException. A null type starts
            // nothing, but the activity still finishes.
            switch (edition.getType().ordinal()) {
              case 1:
              case 2:
              case 3:
              case 4:
              case 8:
              case 9:
              case 10:
              case 15:
              case 24:
              case 27:
                {
                  EditionIntentBuilder editionIntentBuilder =
                      NSInject.get(EditionIntentBuilderFactory.class)
                          .newInstance(activity);
                  ((EditionIntentBuilderImpl) editionIntentBuilder).setEdition(edition);
                  editionIntentBuilder.start();
                  break;
                }
              case 5:
                {
                  MagazinesIntentBuilder magazinesIntentBuilder = new MagazinesIntentBuilder(activity);
                  magazinesIntentBuilder.forAllOwnedIssues();
                  magazinesIntentBuilder.start();
                  break;
                }
              default:
                throw new UnsupportedOperationException(edition.getType().toString());
            }
          }
        } else {
          MagazinesIntentBuilder magazinesIntentBuilder = new MagazinesIntentBuilder(getActivity());
          magazinesIntentBuilder.forAllOwnedIssues();
          magazinesIntentBuilder.start();
        }
      }
      // Runs in every home case, whether or not a parent screen was started.
      getActivity().supportFinishAfterTransition();
      return true;
    }
    if (item.getItemId() == R.id.go_to_edition && editionSummary != null) {
      // Set the content id on the A2 path's target.
      A2Path a2Path =
          NSInject.get(A2Elements.class)
              .menuActionItem$ar$ds(DotsConstants$ActionType.NAVIGATE_ACTION);
      // Fills the A2 target's content id through the message builders. copyOnWrite is called
      // before each instance is written, the value and its bit are set together, and the
      // getClass() calls throw NullPointerException on a null id or content id before it is
      // stored.
      PlayNewsstand$Element$Builder targetBuilder = a2Path.target();
      PlayNewsstand$ContentId$Builder contentIdBuilder =
          PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
      String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentIdInstance = contentIdBuilder.instance;
      appFamilyId.getClass();
      contentIdInstance.bitField0_ |= 1;
      contentIdInstance.appFamilyId_ = appFamilyId;
      targetBuilder.copyOnWrite();
      PlayNewsstand$Element target = targetBuilder.instance;
      PlayNewsstand$ContentId contentId = contentIdBuilder.build();
      contentId.getClass();
      target.contentId_ = contentId;
      target.bitField0_ |= 4;

      // Track the click and open the issues landing page.
      new ViewClickEvent().fromViewExtendedByA2Path(rootView, a2Path).track(false);
      // Opens the issues landing page for the summary's app family, the same id just logged.
      MagazinesIntentBuilder magazinesIntentBuilder = new MagazinesIntentBuilder(getNSActivity());
      magazinesIntentBuilder.setIssuesLandingAppFamilyId(editionSummary.appFamilySummary.appFamilyId_);
      magazinesIntentBuilder.start();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    modeToggleMenuItem = menu.findItem(R.id.menu_switch_mode);
    if (hasLiteMode == 3) {
      // applicationId is used only in the two log lines.
      final String applicationId =
          state() == null ? "null" : state().edition.getAppId();
      boolean touchExplorationAllowsToggle = true;
      if (A11yUtil.isTouchExplorationEnabled(NSDepend.appContext())) {
        LOGD.w("Not showing mode toggle for %s because touch exploration is enabled", applicationId);
        touchExplorationAllowsToggle = false;
      }
      if (!isPurchased) {
        LOGD.w("Not showing mode toggle for %s because magazine is not purchased", applicationId);
        modeToggleMenuItem.setVisible(false);
      } else if (touchExplorationAllowsToggle) {
        boolean liteMode = inLiteMode();
        if (liteMode) {
          modeToggleMenuItem.setIcon(R.drawable.magazine_mode_toggle_image_lite);
        } else {
          modeToggleMenuItem.setIcon(R.drawable.magazine_mode_toggle_image_print);
        }
        modeToggleMenuItem.setTitle(AltFormatUtil.getAltFormatToggleA11yString(liteMode));
        modeToggleMenuItem.setVisible(true);
        MenuItemCompat.setShowAsAction(modeToggleMenuItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
      } else {
        modeToggleMenuItem.setVisible(false);
      }
    } else {
      modeToggleMenuItem.setVisible(false);
    }

    MenuItem goToEditionMenuItem = menu.findItem(R.id.go_to_edition);
    if (editionSummary != null
        && state() != null
        && state().mode == 4) {
      goToEditionMenuItem.setVisible(true);
      goToEditionMenuItem.setTitle(
          getResources()
              .getString(
                  R.string.see_original_edition,
                  editionSummary.appFamilySummary.name_));
    } else {
      goToEditionMenuItem.setVisible(false);
    }
  }

  @Override
  public void onResume() {
    if (A11yUtil.isTouchExplorationEnabled(getNSActivity())
        && hasLiteMode == 3
        && !inLiteMode()) {
      // Switch to lite mode while touch exploration is enabled.
      changeState$ar$ds(
          new MagazineEditionFragmentState(edition(), /* inLiteMode= */ true));
    } else {
      invalidateOptionsMenu();
      // See if the warning snackbar needs to be shown
      showMagazineAccessibilityWarningIfNecessary();
    }

    super.onResume();
  }

  /**
   * Sets up the views, listeners, observer and adapter once per view; updateViews builds the lists
   * on top of them.
   */
  @Override
  public void onViewCreated(View rootView) {
    recyclerView = (NSRecyclerView) rootView.findViewById(R.id.recycler_view);
    recyclerView.setRecycledViewPool(viewPool());

    recyclerView.addItemDecoration(new EditionHeaderItemDecoration(getContext()));
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());

    NSConnectivityManager connectivityManager =
        NSInject.get(NSConnectivityManager.class);
    // Each connectivity change rechecks whether an offline edition must move to lite mode.
    connectivityListener =
        new Runnable() {
          @Override
          public void run() {
            updateRestrictToLiteMode();
          }
        };
    connectivityManager.addConnectivityListener(connectivityListener);

    // Reports page views using the listener's page-count estimate; updateViews resets that
    // estimate for each new list.
    pageViewOnScrollListener =
        new PageViewOnScrollListener() {
          @Override
          public void onPageView(int numPages) {
            LOGD.i("onPageView: %d", numPages);
            sendAnalyticsEditionEventIfNeeded(numPages);
          }
        };
    recyclerView.addOnScrollListener(pageViewOnScrollListener);

    // Ignores changes that leave primary keys alone. Otherwise it reruns all of its steps: refresh
    // on empty, TOC and lite-mode scan, layout direction, menu, warning and the read-state lookup.
    cardListObserver =
        new DataObserver() {
          @Override
          public void onDataChanged(DataChange observable) {
            if (!observable.affectsPrimaryKey) {
              return;
            }
            // The hasRefreshedOnce check keeps a list that hasn't loaded yet from counting as
            // empty. The refresh uses the edition's reading collection for the current account and
            // an editionScope token.
            if (cardList != null
                && cardList.hasRefreshedOnce()
                && cardList.getCount() == 0) {
              // Refresh if the list came back empty.
              MagazineEdition edition = edition();
              Account account =
                  NSInject.get(Preferences.class).global().getCurrentAccount();
              AsyncToken token = editionScope.token();
              NSInject.get(RefreshUtil.class)
                  .refreshIfNeeded(
                      token,
                      edition.readingCollectionUri(account),
                      true,
                      null);
            }

            // Defaults before the scan: tocType is 1, and hasLiteMode is 2 when there are any
            // cards and 1 when there are none.
            tocType = 1;
            hasLiteMode = cardList.getCount() > 0 ? 2 : 1;
            // Take the TOC type and lite mode support from the post cards.
            for (int i = 0; i < cardList.getCount(); i++) {
              if (NSInject.get(MagazineUtil.class)
                  .isMagazinePostCard(cardList.getData(i))) {
                DotsShared$SectionSummary sectionSummary =
                    (DotsShared$SectionSummary)
                        cardList.getData(i).get(ArticleFragmentKeys.DK_SECTION_SUMMARY);
                // A TOC type number that maps to 0 is treated as 1. tocType is set before the bit
                // test, so it ends as the type of the last post card scanned. Example: post card A
                // has type 2 and neither bit, and card B has type 3 and bit 0x80; the scan gives
                // tocType 3 and hasLiteMode 3 and stops at B.
                int sectionTocType = DotsShared$TocType.forNumber$ar$edu$4cbf4f4b_0(sectionSummary.tocType_);
                if (sectionTocType == 0) {
                  sectionTocType = 1;
                }
                tocType = sectionTocType;
                int bitField0 = sectionSummary.bitField0_;
                if ((bitField0 & 0x80) != 0 || (bitField0 & 0x100) != 0) {
                  hasLiteMode = 3;
                  break;
                }
              }
            }
            {
              AsyncToken token = editionScope.token();
              // The callback reads tocType when the future completes, not when it was added, so it
              // uses the latest scan.
              Futures.addCallback(
                  editionSummaryFuture,
                  new UncheckedCallback<EditionSummary>() {
                    @Override
                    public void onSuccess(EditionSummary summary) {
                      boolean rightToLeft = false;
                      if (summary != null) {
                        DotsShared$ApplicationSummary appSummary = summary.appSummary;
                        if (appSummary != null
                            && DotsShared$TextDirection.forNumber$ar$edu$fb3f69a3_0(appSummary.pageDirection_) == 3) {
                          rightToLeft = true;
                        }
                      }
                      int direction;
                      // Only TOC type 3 sets an explicit direction. It is RTL when the app
                      // summary's page direction number is 3 and LTR otherwise, including when the
                      // summary is null. Every other type inherits its direction from the parent.
                      if (tocType != 3) {
                        direction = View.LAYOUT_DIRECTION_INHERIT;
                      } else if (rightToLeft) {
                        direction = View.LAYOUT_DIRECTION_RTL;
                      } else {
                        direction = View.LAYOUT_DIRECTION_LTR;
                      }
                      ViewCompat.setLayoutDirection(recyclerView, direction);
                    }
                  },
                  token);
            }

            // The mode toggle depends on the lite mode support found above.
            invalidateOptionsMenu();

            showMagazineAccessibilityWarningIfNecessary();

            // Look up the read states of the post cards.
            Set<String> allonymIds = Sets.newHashSetWithExpectedSize(magazineCardList.getCount());
            // Reads magazineCardList, the source list of cardList, so post cards dropped by
            // cardList's transform are still counted as existing ids.
            for (int i = 0; i < magazineCardList.getCount(); ++i) {
              if (NSInject.get(MagazineUtil.class)
                  .isMagazinePostCard(magazineCardList.getData(i))) {
                allonymIds.add(magazineCardList.getData(i).getAsString(MagazineEdition.DK_PRIMARY_KEY));
              }
            }

            Predicate<String> existingAllonymIds = new Predicate<String>() {
              @Override
              public boolean apply(String input) {
                return allonymIds.contains(input);
              }
            };
            // Uses a liteModeScope token, so the lookup belongs to the current mode. Any failure
            // in loading or transforming the read states falls back to null, which does nothing; a
            // non-null result is run as a Runnable.
            AsyncToken liteModeToken = liteModeScope.token();
            Futures.addCallback(
                Async.withFallback(
                    Async.transform(
                        ReadStateCollection.getCollectionFuture$ar$ds(
                            liteModeToken,
                            edition().readStatesUri(liteModeToken.account)),
                        new MagazineEdition$LatestReadPostIdFunction(existingAllonymIds)),
                    Async.constantFallback(null)),
                new UncheckedCallback<Object>() {
                  @Override
                  public void onSuccess(Object refreshRunnable) {
                    if (refreshRunnable != null) {
                      ((Runnable) refreshRunnable).run();
                    }
                  }
                },
                liteModeToken);
          }
        };

    adapter = new CollectionDataAdapter();

    // The error message is built from the edition, the adapter's last refresh exception and a
    // retry runnable taken from the adapter.
    adapter.errorViewProvider =
        new NSBaseErrorViewProvider(true) {
          @Override
          public Data getErrorMessageData() {
            return ActionMessageFiller.getSpecificErrorConfiguration(
                NSDepend.appContext(),
                edition(),
                adapter.lastRefreshException(),
                CollectionDataAdapter.getRetryRunnable(adapter));
          }
        };
    recyclerView.setAdapter(adapter);
  }

  /**
   * Tracks only while the fragment is visible to the user and has an edition. It is called with 0
   * on each edition change and with the scroll listener's count on page views.
   */
  public void sendAnalyticsEditionEventIfNeeded(final int pageViewsPerEstimate) {
    if (getUserVisibleHint() && state() != null && edition() != null) {
      edition()
          .trackAnalytics(pageViewsPerEstimate, recyclerView,
              state().inLiteMode);
    }
  }

  /*
   * Rebuilds the edition state when the edition changes, the card lists when the mode changes,
   * and the continue-reading header when only the initial post or page changes.
   */
  @Override
  public void updateViews(MagazineEditionFragmentState newState,
      MagazineEditionFragmentState oldState) {
    // A missing old state counts as an edition change, which forces the full setup. Because both
    // later conditions short-circuit on the earlier flags, oldState is never dereferenced when it
    // is null.
    boolean editionChanged = oldState == null || !oldState.edition.equals(newState.edition);
    if (editionChanged) {
      // New edition.
      LOGD.d("updateViews: editionChanged");
      // The scope is restarted before new tokens are taken, so the new future and its callbacks
      // belong to the new edition.
      editionScope.restart$ar$ds();
      // Resetting hasLiteMode and the summary hides the toggle and the go-to-edition item until
      // the new data arrives.
      hasLiteMode = 1;
      editionSummary = null;
      editionSummaryFuture =
          state().edition.editionSummaryFuture(editionScope.token());

      {
        AsyncToken token = editionScope.token();
        Futures.addCallback(
            editionSummaryFuture,
            new UncheckedCallback<EditionSummary>() {
              @Override
              public void onSuccess(EditionSummary result) {
                editionSummary = result;
                invalidateOptionsMenu();
              }
            },
            token);
      }

      updateErrorView();
      // Offline, this may already request lite mode for the new edition.
      updateRestrictToLiteMode();
      // stopWatchingEditionState always leaves editionStateDataRow null, so the check below is
      // always true here and a row is built for the new edition.
      stopWatchingEditionState();
      if (editionStateDataRow == null) {
        CombinedSubscriptionsList subscriptionsList =
            NSInject.get(
                        NSInject.get(Preferences.class).global().getCurrentAccount(),
                        DataSourcesCacheImpl.class)
                .combinedSubscriptionsList();
        // Narrows the combined subscriptions list to the new edition's row and keeps only its
        // edition and purchased fields.
        FilteredDataRow row =
            new FilteredDataRow(
                subscriptionsList,
                newState.edition,
                new int[] {ApplicationList.DK_EDITION.key, ApplicationList.DK_IS_PURCHASED.key});
        row.startAutoRefresh();
        // Keep the row empty when no subscription matches.
        if (!row.emptyWhenNone) {
          row.emptyWhenNone = true;
          row.invalidateData();
        }
        editionStateDataRow = row;
        editionStateDataRow.registerDataObserver(editionStateChangeListener);
      }

      // Reads the purchase state right away instead of waiting for the row's first change; an
      // unpurchased magazine is then switched to lite mode.
      updatePurchaseState();
      sendAnalyticsEditionEventIfNeeded(0);
    }

    // The mode counts as changed whenever the edition changed, so a new edition always gets new
    // lists.
    boolean liteModeChanged = editionChanged || (oldState.inLiteMode != newState.inLiteMode);
    if (liteModeChanged) {
      LOGD.d("updateViews: inLiteModeChanged");
      liteModeScope.restart$ar$ds();
      // Pre-render only in lite mode.
      recyclerView.setPreRenderingEnabled(inLiteMode());

      if (edition() != null) {
        // The observer is removed from the old cardList before the field is replaced, so only the
        // new list can call it.
        if (this.cardList != null) {
          this.cardList.unregisterDataObserver(cardListObserver);
        }

        boolean inLiteMode = inLiteMode();

        MagazineEdition edition = edition();
        // Builds from the edition's feed cards for the fragment's account.
        DataList feedCards =
            edition.getEditionCardList(getActivity(), lifetimeScope.account()).getFeedCardList();
        // Keep one card per primary key.
        magazineCardList =
            feedCards.filter(
                MagazineEdition.EQUALITY_FIELDS,
                MagazineEdition.DK_PRIMARY_KEY.key,
                new MagazineEditionCardListFilter(edition, feedCards, inLiteMode));

        // In lite mode the preview filter runs on the de-duplicated list, with an editionScope
        // token.
        if (inLiteMode) {
          magazineCardList = magazineCardList.filter(
              new MagazinePreviewFilter(editionScope.token(), edition()));
        }

        // The orientation is read once per rebuild, so a rotation only takes effect when the lists
        // are built again.
        boolean isLandscape = AndroidUtil.getOrientation$ar$edu(getActivity()) == Configuration.ORIENTATION_LANDSCAPE;
        // BIND_IMMEDIATE is the queue the transform below runs on.
        cardList =
            magazineCardList.filter(
                new BaseListAndAllItemsFilter(Queues.BIND_IMMEDIATE) {

            // Marks the card of the initial post and, in landscape, shows spread pages as spreads.
            @Override
            public List<Data> transform(List<Data> list, RefreshTask task) {
              // Drop the first post card if it is a lone right page or a single page.
              int firstcardIndex = 0;
              // Finds the first post card. When the list has no post card, the index equals the
              // size and nothing is removed.
              while ((firstcardIndex < list.size())
                  && !NSInject.get(MagazineUtil.class)
                      .isMagazinePostCard(list.get(firstcardIndex))) {
                firstcardIndex++;
              }
              // Example: if the first post card has only a right image, or is a single-page card,
              // it is removed. A first card with a left image stays.
              if (list.size() > firstcardIndex
                  && ((!list.get(firstcardIndex).containsKey(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID)
                  && list.get(firstcardIndex).containsKey(CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID))
                  || list.get(firstcardIndex).containsKey(CardMagazineTocPageItem.DK_IMAGE_ID))) {
                    list.remove(firstcardIndex);
              }

              // Marking runs only when an initial post id exists; the landscape layout step below
              // runs for every card regardless.
              boolean isInitialPostIdPresent = !Platform.stringIsNullOrEmpty(initialPostId());
              for (Data cardData : list) {
                if (isInitialPostIdPresent) {
                  boolean isInitialPost;
                  // Spread cards match on their post id. Page cards match on their primary key,
                  // which is compared with the combined post id and page number when that number
                  // is nonzero.
                  if (cardData.containsKey(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID)
                      || cardData.containsKey(CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID)) {
                    isInitialPost =
                        cardData.getAsString(ArticleFragmentKeys.DK_POST_ID).equals(initialPostId());
                  } else if (cardData.containsKey(CardMagazineTocPageItem.DK_IMAGE_ID)) {
                    // MagazinePage card
                    if (initialPageNumber() != null && initialPageNumber() != 0) {
                      isInitialPost =
                          cardData.getAsString(MagazineEdition.DK_PRIMARY_KEY).equals(
                              MagazineEditionCardListFilter.getCombinedPostIdAndPageNumber(initialPostId(),
                                  initialPageNumber()));
                    } else {
                      isInitialPost =
                          cardData.getAsString(MagazineEdition.DK_PRIMARY_KEY).equals(initialPostId());
                    }
                  } else {
                    isInitialPost = false;
                  }

                  // For a matched card with a left image, page null marks both sides present, page
                  // 0 marks only the left and page 1 marks only the right. Page 2 marks neither
                  // side, though landscape still sets DK_EITHER_IS_INITIAL_POST.
                  if (isInitialPost) {
                    // A lone right page is marked on the right; otherwise the initial page number
                    // picks the side.
                    if (!cardData.containsKey(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID)
                        && cardData.containsKey(CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID)) {
                      cardData.put(
                              CardMagazineTocPagesItem.DK_RIGHT_IS_INITIAL_POST, true);
                    } else {
                      if (cardData.containsKey(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID)
                          && (initialPageNumber() == null || initialPageNumber() == 0)) {
                        cardData.put(
                            CardMagazineTocPagesItem.DK_LEFT_IS_INITIAL_POST, true);
                      }

                      if (cardData.containsKey(CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID)
                          && (initialPageNumber() == null || initialPageNumber() == 1)) {
                        cardData.put(
                            CardMagazineTocPagesItem.DK_RIGHT_IS_INITIAL_POST, true);
                      }
                      // In landscape, every matched card outside the lone-right case gets this
                      // key, including single-page cards.
                      if (isLandscape) {
                        cardData.put(CardMagazineTocPagesItem.DK_EITHER_IS_INITIAL_POST, true);
                      }
                    }
                    // Single-page cards get their own initial-post key in addition to any set
                    // above.
                    if (cardData.containsKey(CardMagazineTocPageItem.DK_IMAGE_ID)) {
                      cardData.put(CardMagazineTocPageItem.DK_IS_INITIAL_POST, true);
                    }
                  }
                }

                if (isLandscape) {
                  // Set the view_res_id for spread page cards on landscape
                  if (cardData.containsKey(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID)
                      || cardData.containsKey(CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID)) {
                      // Only spread cards change layout; single-page cards keep the layout they
                      // already carry.
                      cardData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_magazine_toc_spread_item);
                  }
                }
              }
              // Returns the same list it was given, with the first card possibly removed and the
              // cards marked.
              return list;
            }
          });
        // Reset the page size estimate for the new list.
        pageViewOnScrollListener.numViewsPerPageEstimate = 0;
        // Registered after the new filter chain is complete, so the observer only sees the new
        // list.
        cardList.registerDataObserver(cardListObserver);

        cardGroup = new EditableCardGroupImpl(cardList);

        // The builder adds no spacer header padding and holds the single card group.
        NSCardGroupBuilder cardGroupBuilder = new NSCardGroupBuilder(getActivity());
        cardGroupBuilder.useSpacerHeaderPadding(CardSpacer$SpacerType.NONE);
        cardGroupBuilder.append(cardGroup);

        // Keep an observer registered on the adapter's list.
        if (cardListForAdapter != null) {
          cardListForAdapter.unregisterDataObserver(BOGUS_OBSERVER);
        }
        // cardList() is read after refresh, and that list is what the adapter shows.
        cardGroupBuilder.refresh();
        cardListForAdapter = cardGroupBuilder.cardList();
        cardListForAdapter.registerDataObserver(BOGUS_OBSERVER);
        adapter.setDataList(cardListForAdapter);
      }
    }

    // When only the initial post or page changed, invalidating cardList reruns the transform so
    // the marks follow the new post, and the header is rebuilt for it. On edition or mode changes
    // the lists were already rebuilt above.
    if (liteModeChanged || !Objects.equal(oldState.initialPostId, newState.initialPostId)
        || !Objects.equal(oldState.initialPageNumber, newState.initialPageNumber)) {
      LOGD.d("updateViews: initialPostId/PageNumberChanged");
      if (!editionChanged && !liteModeChanged) {
        cardList.invalidateData();
        updateContinueReadingPost(newState.initialPostId);
      }
    }
  }

  /**
   * The older magazine screen's extras beside the state: a post to center on (the article the
   * reader came back from, or the launch's) gets the continue-reading header.
   */
  public void handleOtherExtras(Bundle extras, boolean fromActivityResult) {
    // Only the center-on post id key is read; when it is absent nothing changes.
    String postId = extras.getString("MagazineEditionFragment_centerOnInitialPostId");
    if (postId != null) {
      updateContinueReadingPost(postId);
    }
  }

  /** Marks the magazine's subscription as waiting for its publisher's verification (PSV). */
  public void addPsvPendingSubscription() {
    // Uses a lifetimeScope token, so an edition change does not restart it; the account passed on
    // is the token's account.
    final AsyncToken token = lifetimeScope.token();
    Async.addCallback(edition().editionSummaryFuture(token),
        new com.google.apps.dots.android.modules.async.NullingCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary summary) {
            NSInject.get(com.google.apps.dots.android.modules.server.SubscriptionUtil.class)
                .addPsvPending(token.account, summary);
          }
        }, token);
  }

  // Shows a continue-reading header for the given post if the magazine is purchased and the
  // post's card is in the edition.
  public void updateContinueReadingPost(String initialPostId) {
    // An unpurchased magazine never gets the header; updatePurchaseState does not add it later.
    if (!isPurchased) {
      return;
    }

    // Looks the post up by id in magazineCardList; -1 means no card there has that id, and any
    // existing header is then left as it is.
    int continueReadingCardsUnfilteredStartIndex = this.magazineCardList.findPositionForId(initialPostId);
    if (continueReadingCardsUnfilteredStartIndex == -1) {
      return;
    }

    // Remove an existing continue-reading header.
    CardGroup group = this.cardGroup;
    // Removes the old header's map entry, the header at its index and any other map entries that
    // point at that same index.
    Integer headerIndex = group.headerIndexMap.remove("continue_reading_header");
    if (headerIndex != null) {
      group.headers.remove(headerIndex.intValue());
      Iterator iterator = group.headerIndexMap.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        if (Util.objectsEqual(headerIndex, entry.getValue())) {
          iterator.remove();
        }
      }
      group.invalidateCards();
    }

    Data cardData = magazineCardList.getData(continueReadingCardsUnfilteredStartIndex);
    Context context = getNSActivity();
    // The click target is an edition with the same app id in the current mode.
    MagazineEdition continueEdition = EditionUtil.magazineEdition(edition().getAppId(), inLiteMode());
    MagazineEdition edition = edition();
    // The card's post summary supplies the title shown in the label and the post the click opens.
    DotsShared$PostSummary postSummary =
        (DotsShared$PostSummary) cardData.get(ArticleFragmentKeys.DK_POST_SUMMARY);
    Data headerData = new Data();
    headerData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_continue_reading));
    headerData.put(CardContinueReading.DK_LABEL_AND_TITLE,
        context.getResources().getString(R.string.continue_reading_label, postSummary.title_));
    headerData.put(CardContinueReading.DK_ON_CLICK_LISTENER,
        SafeOnClickListener.from(
            new CardContinueReadingClickListener(edition, postSummary, continueEdition)));
    // The header is appended last, so its index is the final position in headers; that index is
    // recorded so the next call can find and remove it.
    group.addHeader(headerData);
    group.headerIndexMap.put("continue_reading_header", group.headers.size() - 1);

    this.cardGroup.invalidateCards();
  }

  protected void updateErrorView() {
    adapter.refreshErrorView();
  }

  /**
   * Called on each edition change and on each change of the subscription row.
   */
  public void updatePurchaseState() {

    // Reads the library snapshot at call time; it is not observed here.
    isPurchased = ((FollowingUtil) NSInject.get(FollowingUtil.class))
        .getLibrarySnapshot().isPurchased(edition());

    // The presence of menu items depends on whether this magazine is purchased.
    invalidateOptionsMenu();

    // Magazines that aren't purchased are shown in lite mode.
    if (!isPurchased && !inLiteMode()) {
      changeState$ar$ds(
          new MagazineEditionFragmentState(
              edition(), /* inLiteMode = */ true));
    }
  }

  /**
   * Acts only while offline. If the edition's pinned variant is 2 and the fragment is in print
   * mode, it switches to lite. Online it does nothing, and it never switches back to print.
   */
  public void updateRestrictToLiteMode() {
    if (!NSInject.get(NSConnectivityManager.class).isConnected) {
      Pinner pinner = NSInject.get(Pinner.class);
      Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
      MagazineEdition edition = edition();
      // getPinnedVariant numbers the variants from 1, so 2 is MAGAZINE_LITE_ONLY.
      if (pinner.getPinnedVariant(account, edition) == 2 && !inLiteMode()) {
        changeState$ar$ds(new MagazineEditionFragmentState(edition, /* inLiteMode= */ true));
      }
    }
  }

  /**
   * Safe to call repeatedly; after the first call the row is null and later calls do nothing.
   */
  protected void stopWatchingEditionState() {
    if (editionStateDataRow != null) {
      editionStateDataRow.unregisterDataObserver(editionStateChangeListener);
      editionStateDataRow = null;
    }
  }

  /**
   * Each change of the subscription row re-reads the purchase state, which can refresh the menu
   * and force lite mode.
   */
  private final DataObserver editionStateChangeListener = new DataObserver() {
    @Override
    public void onDataChanged(DataChange observable) {
      LOGD.d("onDataChanged: %s", observable);
      updatePurchaseState();
    }

    @Override
    public String toString() {
      return "editionStateDataRow";
    }
  };

  // Warns touch exploration users when the edition has no lite mode.
  public void showMagazineAccessibilityWarningIfNecessary() {
    // The warning is shown only when hasLiteMode is 2 and touch exploration is on. When
    // hasLiteMode is 1 (no cards yet) or 3 (lite mode exists), this returns without showing
    // anything.
    if (hasLiteMode == 1
        || !A11yUtil.isTouchExplorationEnabled(getNSActivity())
        || hasLiteMode != 2) {
      return;
    }

    // Called from onResume and from cardListObserver, so the snackbar can appear each time either
    // runs in that state.
    NSInject.get(SnackbarUtil.class)
        .showSnackbar(
            getNSActivity(),
            getContext().getResources().getString(R.string.magazine_accessibility_warning),
            null);
  }
}
