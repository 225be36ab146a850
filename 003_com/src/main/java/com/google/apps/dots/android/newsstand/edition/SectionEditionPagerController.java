/*
 * Builds a fragment pager in which each page is a PlainEditionFragment for one section of the
 * edition the supplier gives, with section rows taken from the shared pageList. updatePageList
 * sets pageList and hands it to the adapter. pageList is then read by createFragment,
 * getItemPosition, showErrorView and the page-change listener. refreshIfNeeded starts the first
 * section-list refresh and forces it only when no local copy is available. A user's page selection
 * is announced for accessibility and passed to the header fragment. destroy detaches the listener
 * and the adapter.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.support.v4.app.Fragment;

import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.common.base.Functions;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;

/**
 * Controls a {@link NSViewPager} for Sections.
 */
public final class SectionEditionPagerController {
  public static final Logd LOGD = Logd.get(SectionEditionPagerController.class);

  public final Supplier<Edition> editionSupplier;
  public final Supplier<CollectionDisplayConfig> configurationSupplier;
  public final NSViewPager viewPager;
  public final NSFragmentDataStatePagerAdapter pagerAdapter;
  /**
   * Set only by updatePageList and null until then; createFragment and onPageSelected read it
   * without a null check, so it must be set before pages are built or selected.
   */
  public DataList pageList;
  /** Handed to the section pages' fragments (the section pager adapter copies it); off by default. */
  public boolean supportsBottomTabNavigationBar;
  /**
   * Handed to the adapter as its error-message provider.
   */
  private final Supplier<Data> errorDataSupplier;

  /**
   * Notified when the user selects a section page, so the {@link HeaderEditionFragment} can update
   * its state. May be null.
   */
  public final HeaderEditionFragment$$ExternalSyntheticLambda10 optEditionSelectedListener;

  /**
   * The app home's form: the pager shows the home edition's sections, with the loading layout the
   * first supplier gives, and no transition config or edition-selected listener.
   */
  public SectionEditionPagerController(Fragment fragment, NSViewPager viewPager,
      Supplier<Integer> loadingLayoutSupplier, Supplier<Data> errorDataSupplier,
      Supplier<CollectionDisplayConfig> configurationSupplier, Object transitionConfig,
      boolean includeNewsItems) {
    this(fragment, viewPager, () -> EditionUtil.HOME_EDITION, errorDataSupplier,
        configurationSupplier, null);
  }

  public SectionEditionPagerController(Fragment fragment, NSViewPager viewPager,
      Supplier<Edition> editionSupplier, Supplier<Data> errorDataSupplier,
      Supplier<CollectionDisplayConfig> configurationSupplier,
      HeaderEditionFragment$$ExternalSyntheticLambda10 optEditionSelectedListener) {
    this.viewPager = viewPager;
    this.optEditionSelectedListener = optEditionSelectedListener;
    this.editionSupplier = editionSupplier;
    this.errorDataSupplier = errorDataSupplier;
    this.configurationSupplier = configurationSupplier;
    // Page fragments live in the host fragment's child fragment manager, so they follow its
    // lifecycle; pages get no card spacer.
    this.pagerAdapter =
        new NSFragmentDataStatePagerAdapter(
            fragment.getChildFragmentManager(), CardSpacer$SpacerType.NONE) {
          @Override
          public Fragment createFragment(int position, Data pageData) {
            // Section fields come from pageList at this position; the pageData argument is not
            // read.
            Data sectionData = pageList.getData(position);
            String sectionName = (String) sectionData.get(SectionDataKeys.DK_SECTION_NAME);
            String sectionId = (String) sectionData.get(SectionDataKeys.DK_SECTION_ID);
            String sectionFacetId = (String) sectionData.get(SectionDataKeys.DK_FACET_ID);
            DotsShared$ClientIcon sectionIcon = (DotsShared$ClientIcon) sectionData.get(SectionDataKeys.DK_SECTION_CLIENT_ICON);
            A2Path sectionPath = (A2Path) sectionData.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
            DotsShared$SectionSummary sectionSummary =
                (DotsShared$SectionSummary) sectionData.get(SectionDataKeys.DK_SECTION_SUMMARY);

            // The section edition is built inside whatever edition the supplier returns at
            // creation time. sectionSummary must be present, because its hidden flag is read
            // directly.
            Edition edition = SectionEditionUtil.sectionEdition(
                editionSupplier.get(), sectionId, sectionFacetId, sectionSummary.hidden_,
                sectionIcon);
            // A null or empty section name leaves the title hint that sectionEdition set.
            if (!Platform.stringIsNullOrEmpty(sectionName)) {
              edition.titleHint = sectionName;
            }
            CollectionDisplayConfig configuration = configurationSupplier.get();

            int pullToRefreshOffset = configuration.pullToRefreshOffset;
            PlainEditionFragment fragment;
            // -1 marks pull-to-refresh as disabled and picks a no-refresh layout (GM3 or classic);
            // any other offset, 0 included, uses the default layout.
            if (pullToRefreshOffset != -1) {
              fragment = new PlainEditionFragment();
            } else {
              // pull-to-refresh is disabled
              if (ExperimentalFeatureUtils.isGm3UiEnabled()) {
                fragment = new PlainEditionFragment(R.layout.plain_edition_fragment_no_refresh_gm3);
              } else {
                fragment = new PlainEditionFragment(R.layout.plain_edition_fragment_no_refresh);
              }
            }
            // The sync path is set only when the section row carries one.
            if (sectionPath != null) {
              fragment.setSyncPath(sectionPath);
            }
            // The page state uses the same configuration object whose offset chose the layout.
            fragment.setInitialState(new PlainEditionFragmentState(edition, configuration));
            fragment.supportsBottomTabNavigationBar = supportsBottomTabNavigationBar;
            return fragment;
          }

          @Override
          public int getItemPosition(Object item) {
            // Lets the adapter keep a live section page across list changes by finding its section
            // id in the new list. For example, if a section moves from logical index 2 to 0, the
            // page reports the visual position of 0. If the id is absent, it reports POSITION_NONE
            // and the page is rebuilt. A non-section edition looks up a null id.
            if (item instanceof PlainEditionFragment) {
              PlainEditionFragment fragment = (PlainEditionFragment) item;
              PlainEditionFragmentState state = fragment.state();
              Edition edition = state.edition;
              String sectionId =
                  edition == null || edition.getType() != DotsClient$EditionProto$EditionType.SECTION
                      ? null : ((SectionEdition) edition).getSectionId();
              int newPosition = pageList.findPositionForId(sectionId);
              // Positions in pageList are logical; the adapter works in visual order, which is
              // mirrored when RTL.
              return newPosition == -1 ? POSITION_NONE : BidiPagingHelper.getVisualPosition(this, newPosition);
            } else {
              return super.getItemPosition(item);
            }
          }

          @Override
          protected boolean showErrorView() {
            // Besides the adapter's own cases, an empty list is an error only after it has
            // refreshed once, so an empty list still loading shows no error.
            if (super.showErrorView()) {
                return true;
            }
            return (pageList != null && pageList.hasRefreshedOnce() && pageList.isEmpty());
          }
        };

    // Page titles come from the section name, which onPageSelected announces.
    pagerAdapter.titleKey = SectionDataKeys.DK_SECTION_NAME;
    // RTL is read from the locale once, here; it drives the logical/visual conversions.
    pagerAdapter.setRtl(NSInject.get(AndroidUtil.class).isLocaleRtl());
    // A method reference, so error data is fetched from the supplier each time the adapter asks.
    pagerAdapter.setErrorMessageDataProvider(errorDataSupplier::get);
    viewPager.setOnPageChangeListener(new UserAwareOnPageChangeListener(viewPager) {
      @Override
      public void onPageSelected(int position, boolean selectedByUser) {
        // Programmatic page changes are ignored. So are selections while the list has not
        // refreshed yet or its last refresh failed.
        if (selectedByUser && pageList.hasRefreshedOnce() && !pageList.didLastRefreshFail()) {
          // The listener reports a visual position; the title and header state need the logical
          // one.
          int newLogicalPosition = BidiPagingHelper.getLogicalPosition(pagerAdapter, position);
          viewPager.announceForAccessibility(pagerAdapter.getPageTitle(newLogicalPosition));
          if (optEditionSelectedListener != null) {
             // f$0 is the header fragment the listener holds; its state is switched to the
             // selected section.
             HeaderEditionFragment headerFragment =  optEditionSelectedListener.f$0;
             headerFragment.changeState$ar$ds(headerFragment.stateFromPosition(newLogicalPosition));
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // Runs only once scrolling has settled on a page.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
          // Let the active views tracker of the settled page know its visible views changed.
          NSRecyclerView pageLayout =
              (NSRecyclerView) WidgetUtil.findDescendant(viewPager.getCurrentPageView(),
                  candidate -> candidate instanceof NSRecyclerView);
          // The settled page may hold no NSRecyclerView, and then nothing is notified.
          if (pageLayout != null) {
            pageLayout.getActiveViewsTrackers().notifyActiveViewsChanged();
          }
        }
      }
    });
    // The adapter is attached last, after its keys, RTL flag, error provider and the page listener
    // are in place.
    viewPager.setAdapter(pagerAdapter);
  }

  /**
   * Clears the pager's page listener, then releases the adapter.
   */
  void destroy() {
    viewPager.setOnPageChangeListener(null);
    pagerAdapter.destroy();
  }

  void refreshErrorView() {
    pagerAdapter.refreshErrorView();
  }

  /**
   * Does nothing once a page list is set. It first asks the mutation store whether the list's API
   * URI is available locally, using a token from the given scope. The result maps to true on
   * success and to false on any failure through the fallback. On the BIND_MAIN queue the list is
   * then refreshed, forced only when the result is false.
   */
  public void refreshIfNeeded(SectionList sectionList, AsyncScope asyncScope) {
    if (pageList == null) {
      AsyncToken token = asyncScope.token();
      Futures.addCallback(Async.withFallback(Async.transform(NSInject.get(MutationStoreShim.class).getAvailable(token,
          sectionList.getApiUri()), Functions.constant(true)), Async.constantFallback(false)), new UncheckedCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean value) {
              LOGD.t("newshome", "View created with local head: %s", value);
              // Force a refresh only when there is no local data.
              boolean forceIfPossible = !value;
              sectionList.refresh(forceIfPossible);
            }
          }, Queues.BIND_MAIN);
    }
  }

  /**
   * The error view is refreshed here because showErrorView depends on the new list.
   */
  public void updatePageList(DataList pageList) {
    this.pageList = pageList;
    pagerAdapter.setList(pageList);
    refreshErrorView();
  }
}
