/*
 * Hosts a ViewPager of per-edition page fragments inside a header list layout with a hero, tabs
 * and a rotating background image. onViewCreated configures the layout. The configurator's content
 * callback creates the pager and its adapter. The first updateViews, with a null old state, binds
 * the subclass's page list, and a data observer then keeps pager position, error view and header
 * images in sync with it. User swipes and tab taps turn a logical position into a new state
 * through stateFromPosition and changeState. Each page-edition change restarts pageScope,
 * cancelling pending header image work for the previous edition. The background rotator runs only
 * while the fragment is resumed and the header is not floating.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import androidx.viewpager.widget.NSViewPager;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataProvider;
import com.google.android.play.headerlist.PlayHeaderListLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.fragment.RestorableFragment;
import com.google.apps.dots.android.newsstand.reading.ArticlePagerFragment;
import com.google.apps.dots.android.newsstand.transition.NSPhllHeroReloadoDelegate;
import com.google.apps.dots.android.newsstand.transition.TransitionDelegate;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.util.RenderPerformanceHelper;
import com.google.apps.dots.android.newsstand.widget.FlushTabsConfigurator;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import com.google.apps.dots.android.newsstand.widget.NSHeaderListLayout;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;
import com.google.apps.dots.android.newsstand.widget.sectionheader.SectionHeaderWidget;
import com.google.common.base.Objects;

import java.util.List;
import java.util.Map;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * EditionPagerFragment holds a ViewPager with a list of {@link Fragment}s specific to edition
 * types. Implementors must create a working {@link DataList} of {@link
 * EditionPagerFragmentState}s, then implement all the abstract methods to return appropriate values
 * or Fragments to be displayed in the pager.
 */

public abstract class EditionPagerFragment<S extends EditionPagerFragmentState>
  extends RestorableFragment<S> {
  /**
   * Data key the pager adapter reads for each page's title.
   */
  protected static final int DK_PAGER_TITLE = R.id.EditionPagerFragment_pagerTitle;
  /**
   * Tracks rendering from onStart until onStop.
   */
  private final RenderPerformanceHelper renderPerformanceHelper =
    new RenderPerformanceHelper("[Edition]");

  // Views.
  protected SectionHeaderWidget sectionHeaderWidget;
  /**
   * Assigned in addBackgroundView and used unguarded in onResume, onPause and the layout listener,
   * so an override of addBackgroundView must still set it.
   */
  protected ImageRotatorView headerImageRotator;
  /**
   * Assigned in the configurator's addContentView, just before setupPager runs.
   */
  protected NSViewPager pager;
  protected NSHeaderListLayout headerListLayout;

  // View and fragment lifetimes.
  protected final AsyncScope pagerScope = lifetimeScope.inherit();
  /**
   * Child of pagerScope; updateViews restarts it on each page-edition change so callbacks from the
   * previous edition's summary request are dropped.
   */
  protected AsyncScope pageScope = pagerScope.inherit(); // restarted when the page edition changes

  protected View backgroundView;
  // Pager helper stuff.
  protected NSFragmentDataStatePagerAdapter pagerAdapter;
  /**
   * Null until the first updatePageList, which runs from the first updateViews;
   * pageEdition(Integer) checks for null, most other users do not.
   */
  protected DataList pageList;
  private UserAwareOnPageChangeListener pageChangeListener;
  private DataObserver pageListObserver;
  private PlayHeaderListLayout.OnTabSelectedListener tabListener;

  /**
   * Returns the fragment state for the page at the given position. Subclasses use this to mirror
   * changes in the currently visible page in their own states.
   */
  protected abstract S stateFromPosition(int position);

  /**
   * Returns the index of the current page, or -1 if it can't be determined.
   */
  protected abstract int currentPageIndex();

  /* Subclasses should implement this to return an appropriate list of pages. */
  protected abstract DataList pageList();

  /** Returns the id in pageList() to match the given edition. * */
  protected abstract Object dataListId(Edition edition);

  /**
   * Creates the fragment shown for the page at the given position.
   */
  protected abstract Fragment createPageFragment(int position);

  public EditionPagerFragment(String tag) {
    // Passes a null initial state through to the two-argument constructor.
    this(null, tag);
  }

  public EditionPagerFragment(S initialState, String tag) {
    super(initialState, tag, R.layout.edition_pager_fragment);
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    Bundle helpInfo = super.getHelpFeedbackInfo();
    // May be null before the page list has refreshed, in which case editionInfo is left out of the
    // bundle.
    Edition pageEdition = pageEdition();
    helpInfo.putString("help_context_key", "mobile_news_topic");
    if (pageEdition != null) {
      helpInfo.putString("editionInfo", pageEdition.toString());
    }
    return helpInfo;
  }

  @Override
  public void onViewCreated(View view) {
    // Configuring the layout is what inflates the hero, content and background views, so those
    // fields depend on this call.
    headerListLayout = (NSHeaderListLayout) view.findViewById(R.id.header_list_layout);
    setupHeaderListLayout();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // On Lollipop and later, window insets reaching the parent view are handed straight to the
      // header list layout so it can lay out around system bars.
      View root = (View) headerListLayout.getParent();
      root.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
          return headerListLayout.dispatchApplyWindowInsets(insets);
        }
      });
    }
  }
  
  @Override
  public void onStart() {
    super.onStart();
    renderPerformanceHelper.startTracking();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with the stop in onPause so images rotate only while the fragment is resumed.
    headerImageRotator.startRefresh();
  }

  @Override
  public void onPause() {
    super.onPause();
    headerImageRotator.stopRefresh();
  }

  @Override
  public void onStop() {
    super.onStop();
    renderPerformanceHelper.stopTracking(this, true);
  }

  /** Can be overridden to provide an alternative hero view implementation. */
  protected void addHeroView(LayoutInflater inflater, ViewGroup parent) {
    // Inflated without attaching to the parent, then added explicitly so the field holds the
    // widget itself rather than the parent.
    sectionHeaderWidget = (SectionHeaderWidget) inflater.inflate(R.layout.edition_pager_hero,
        parent, false);
    parent.addView(sectionHeaderWidget);
  }

  /** Can be overridden to provide an alternative background view implementation. */
  protected void addBackgroundView(LayoutInflater inflater, ViewGroup parent) {
    backgroundView = inflater.inflate(R.layout.edition_pager_background, parent, false);
    headerImageRotator = (ImageRotatorView) backgroundView.findViewById(R.id.header_image_rotator);
    // Multiplies the overlay color over the rotating images to darken them behind the header.
    headerImageRotator.setColorFilter(new PorterDuffColorFilter(
        getResources().getColor(R.color.image_rotator_overlay_color), PorterDuff.Mode.MULTIPLY));
    parent.addView(backgroundView);
  }

  private void setupHeaderListLayout() {
    headerListLayout.configure(new FlushTabsConfigurator(getActivity()) {
      @Override
      protected void addHeroView(LayoutInflater inflater, ViewGroup container) {
        EditionPagerFragment.this.addHeroView(inflater, container);
      }

      @Override
      protected void addContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.edition_pager_content, container, false);
        container.addView(contentView);
        pager = (NSViewPager) contentView.findViewById(R.id.section_pager);
        setupPager();
      }

      @Override
      protected void addBackgroundView(LayoutInflater inflater, ViewGroup container) {
        EditionPagerFragment.this.addBackgroundView(inflater, container);
      }

      @Override
      protected boolean useSearchToolbar() {
        return true;
      }

      @Override
      protected boolean hasViewPager() {
        return true;
      }

      @Override
      protected int getViewPagerId() {
        return R.id.section_pager;
      }

      @Override
      protected int getHeaderHeight() {
        // Header height is the edition-header spacer height plus the header offset dimension, in
        // pixels.
        return CardSpacer.SpacerType.EDITION_HEADER.getHeightPx(getActivity())
            + NSDepend.resources().getDimensionPixelSize(R.dimen.header_height_offset);
      }

      @Override
      protected int getTabMode() {
        // Subclasses switch the tab mode by overriding showTabs.
        return showTabs() ? 0 : 2;
      }

      @Override
      protected int getToolbarTitleMode() {
        // Subclasses choose the toolbar title mode by overriding alwaysShowActionBarText.
        return alwaysShowActionBarText() ? 1 : 0;
      }

      @Override
      protected boolean allowImmersiveBackground() {
        return true;
      }
      
      @Override
      protected int getStatusBarUnderlayColor() {
        return Color.BLACK;
      }
    });

    headerListLayout.setFloatingControlsBackground(
        new ColorDrawable(getResources().getColor(R.color.app_color_material)));
    headerListLayout.getSwipeRefreshLayout().setColorSchemeResources(R.color.app_color_material);

    // Images rotate only while the header isn't floating.
    headerListLayout.setOnLayoutChangedListener(new PlayHeaderListLayout.LayoutListener() {
      @Override
      public void onPlayHeaderListLayoutChanged() {
        // The isResumed check keeps the rotator stopped when the header stops floating while the
        // fragment is paused.
        if (headerListLayout.isHeaderFloating()) {
          headerImageRotator.stopRefresh();
        } else if (isResumed()) {
          headerImageRotator.startRefresh();
        }
      }
    });
  }

  protected boolean alwaysShowActionBarText() {
    return false;
  }

  protected boolean showTabs() {
    return true;
  }

  private void setupPager() {
    // Page fragments come from the subclass by position; the adapter's per-page Data is ignored.
    pagerAdapter = new NSFragmentDataStatePagerAdapter(getChildFragmentManager(),
        CardSpacer$SpacerType.EDITION_HEADER) {
      @Override
      public Fragment createFragment(int position, Data data) {
        return createPageFragment(position);
      }

      @Override
      public int getItemPosition(Object object) {
        // Fragments of other types keep the adapter's default position rule.
        if (!(object instanceof PlainEditionFragment)) {
          return super.getItemPosition(object);
        }
        PlainEditionFragmentState state =
            ((PlainEditionFragment) object).state();
        // For example, if the fragment's edition is no longer in pageList, the index is -1 and
        // POSITION_NONE tells the pager to drop that page; otherwise the logical index is turned
        // into a visual one for right-to-left layouts.
        int pageIndex = pageList.findPositionForId(dataListId(state.edition));
        return pageIndex == -1 ? POSITION_NONE : BidiPagingHelper.getVisualPosition(this, pageIndex);
      }
    };
    pagerAdapter.setTitleKey(DK_PAGER_TITLE);
    // The provider is read lazily, so the error view always reflects the adapter's most recent
    // refresh exception.
    pagerAdapter.setErrorMessageDataProvider(new DataProvider() {
      @Override
      public Data getData() {
        return getErrorMessageData();
      }
    });

    pageChangeListener = new UserAwareOnPageChangeListener(pager) {
      @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
      @Override
      public void onPageSelected(int position, boolean fromUser) {
        // Reacts only to user swipes made outside a state change, and only after the list has
        // refreshed once without failing, so stateFromPosition never runs against an unloaded or
        // failed list.
        if (fromUser && !isChangingState() && pageList.hasRefreshedOnce() &&
            !pageList.didLastRefreshFail()) {
          // The pager reports a visual position; it is turned into a logical one before it indexes
          // states or titles.
          position = BidiPagingHelper.getLogicalPosition(pagerAdapter, position);
          changeState(stateFromPosition(position), fromUser);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pager.announceForAccessibility(pagerAdapter.getPageTitle(position));
          }

          // Cancels any pull-to-refresh spinner left over from the previous page.
          headerListLayout.getSwipeRefreshLayout().setRefreshing(false);
        }
      }
    };

    headerListLayout.setOnPageChangeListener(pageChangeListener);

    tabListener = new PlayHeaderListLayout.OnTabSelectedListener() {
      @Override
      public void onBeforeTabSelected(int position) {
        // Tapping the tab that is already selected while the header floats scrolls that page's
        // list back to the top.
        if (position == pager.getCurrentItem() && headerListLayout.isHeaderFloating()) {
          NSRecyclerView recyclerView =
              (NSRecyclerView) headerListLayout.getCurrentListView();
          recyclerView.scrollToPosition(0);
        }
      }

      @Override
      public void onTabSelected(int position) {
        // Same guards as a swipe, but a tab selection always counts as user-initiated.
        if (!isChangingState() && pageList.hasRefreshedOnce() && !pageList.didLastRefreshFail()) {
          position = BidiPagingHelper.getLogicalPosition(pagerAdapter, position);
          changeState(stateFromPosition(position), true);

          // Expected behavior in TalkBack: tab selected, focuses on the tab article list.
          if (A11yUtil.isTouchExplorationEnabled(getActivity())) {
            NSRecyclerView recyclerView =
                (NSRecyclerView) headerListLayout.getCurrentListView();
            recyclerView.requestFocus();
          }
        }
      }
    };
    headerListLayout.setOnTabSelectedListener(tabListener);

    pageListObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange observable) {
        // The update is posted through the lifetime token instead of running inside the change
        // notification, so it runs as a separate task within the fragment's lifetime.
        lifetimeScope.token().post(new Runnable() {
          @Override
          public void run() {
            // Reset the state when the current page index can't be found in the list.
            if (!pageList.isEmpty() && currentPageIndex() == -1) {
              logd().w("INVALID_PAGE_INDEX returned by currentPageIndex(), resetting fragment state.");
              // changeState leads to updateViews, which updates the page and rotator, so only the
              // hook call from the else branch is needed here.
              onPageListChanged();
              // Falls back to the first page when the stored page no longer matches any entry in
              // the refreshed list.
              changeState(stateFromPosition(0), false);
            } else {
              onPageListChanged();
              updatePage();
              updateImageRotator();
            }
          }
        });
      }
    };

    // The adapter is attached only after the listeners and observer exist, although the observer
    // is registered later by updatePageList.
    pager.setAdapter(pagerAdapter);
  }

  // Override this to be notified when #pageList has changed.
  protected void onPageListChanged() {

  }

  protected Data getErrorMessageData() {
    // Builds the error card from the adapter's last refresh exception, with a retry action.
    return ActionMessage.getSpecificErrorConfiguration(NSDepend.appContext(), null,
        pagerAdapter.lastRefreshException(), getRetryRunnable());
  }

  protected void updateErrorView() {
    pagerAdapter.refreshErrorView();
  }

  protected Runnable getRetryRunnable() {
    return new Runnable() {
      @Override
      public void run() {
        // Retries only when the last refresh failed, so tapping retry after a success does
        // nothing.
        pageList.refreshIfFailed(true);
      }
    };
  }

  @Override
  public void onDestroyView() {
    // Listeners and the observer are detached and the adapter destroyed before the view goes away,
    // so late data changes don't reach destroyed views.
    headerListLayout.setOnPageChangeListener(null);
    pageList.unregisterDataObserver(pageListObserver);
    pagerAdapter.destroy();
    super.onDestroyView();
  }

  protected Edition pageEdition() {
    return pageEdition(null);
  }

  /**
   * Returns the {@link Edition} of the page at the provided position. If null is provided, it
   * returns the current state's page edition when set, otherwise the edition at position 0.
   */
  protected Edition pageEdition(Integer pageIndex) {
    // The stored page edition wins only when no index is given; for example, pageEdition(2)
    // ignores state and returns the edition of page 2 once the list has loaded, or null before a
    // successful refresh.
    if (state() != null && state().pageEdition != null && pageIndex == null) {
      return state().pageEdition;
    }
    if (pageIndex == null) {
      pageIndex = 0;
    }
    if (pageList == null || !pageList.hasRefreshedOnce() || pageList.didLastRefreshFail()) {
      return null;
    }
    S fragmentState = stateFromPosition(pageIndex);
    return fragmentState == null ? null : fragmentState.pageEdition;
  }

  @Override
  public void updateViews(S newState, S oldState) {
    // A null old state marks the first bind, the only time the page list is fetched; later state
    // changes reuse it.
    if (oldState == null) {
      updatePageList();
    }
    // Only update the page if the pageEdition is changing.
    boolean pageEditionChanged = (
        oldState == null || !Objects.equal(oldState.pageEdition, newState.pageEdition));
    if (!pageEditionChanged) {
      return;
    }

    logd().d("updateViews: pageEditionChanged");
    pageScope.restart(); // To cancel pending tasks after pageEdition changed.
    updatePage();
    updateImageRotator();
  }

  protected void updatePageList() {
    // Unregistering from the previous list first keeps it from still triggering updates after the
    // swap.
    if (pageList != null) {
      pageList.unregisterDataObserver(pageListObserver);
    }
    pageList = pageList();
    pageList.registerDataObserver(pageListObserver);
    // The adapter shows the new list, and the error view is refreshed against it.
    pagerAdapter.setList(pageList);
    updateErrorView();
  }

  protected void updatePage() {
    if (!pageList.isEmpty()) {
      int currentIndex = currentPageIndex();
      if (currentIndex == -1) {
        currentIndex = 0;
      }
      // For example, moving from logical page 2 to 3 gives delta 1 and animates, while moving from
      // 2 to 5 gives delta 3 and jumps without animation.
      int delta = Math.abs(currentIndex - pager.getCurrentLogicalItem());
      boolean isNeighborIndex = delta == 1;
      // Animate only when moving to an adjacent page.
      pager.setCurrentLogicalItem(currentIndex, isNeighborIndex);
    }
  }

  /**
   * Updates the header image rotator for the selected section. These must be updated separately
   * from the pages as they are from a different data producer.
   */
  private void updateImageRotator() {
    // Captured once so the callback builds images for the edition that was current at request
    // time; when it is null because the list is not ready, the rotator is left as it is.
    final Edition pageEdition = pageEdition();
    if (pageEdition != null) {
      // Tied to the pageScope token, so restarting pageScope on the next edition change cancels
      // this callback.
      pageScope.token().addCallback(pageEdition.editionSummaryFuture(pageScope.token()),
          new UncheckedCallback<EditionSummary>() {

            @Override
            public void onSuccess(EditionSummary summary) {
              // A null summary yields a null list, which hides the rotator.
              DataList headerList = summary == null ? null
                  : pageEdition.headerImageList(getActivity(), summary);

              setupImageRotator(headerList);
            }

          });
    }
  }
  
  /**
   * Provides the rotator with the images to display. Empties the view if there are no images
   * available.
   */
  private void setupImageRotator(DataList headerList) {
    // INVISIBLE rather than GONE keeps the rotator's layout space when there are no images.
    headerImageRotator.setImageIdList(headerList);
    if (headerList != null) {
      // Starts rotating only under the same conditions as the layout listener: resumed and header
      // not floating.
      if (isResumed() && !headerListLayout.isHeaderFloating()) {
        headerImageRotator.startRefresh();
      }
      headerImageRotator.setVisibility(View.VISIBLE);
    } else {
      headerImageRotator.stopRefresh();
      headerImageRotator.setVisibility(View.INVISIBLE);
    }
  }
  
  protected TransitionDelegate createTransitionDelegate() {
    // Returns a hero transition delegate that drives shared-element transitions through the
    // section header widget and the header list layout.
    return new NSPhllHeroReloadoDelegate<EditionPagerFragment>() {
      @Override
      protected void prepareViewsForTransition(EditionPagerFragment f) {
        super.prepareViewsForTransition(f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // On Lollipop and later the activity's enter transition is postponed while the views are
          // prepared.
          f.getActivity().postponeEnterTransition();
        }
      }

      @Override
      protected void handleEnterRemapSharedElements(EditionPagerFragment f,
          List<String> names, Map<String, View> sharedElements) {
        // The header widget is told that the transition is starting before the shared elements are
        // remapped.
        sectionHeaderWidget.onTransitionStart();
        super.handleEnterRemapSharedElements(f, names, sharedElements);
      }

      @Override
      protected void onSharedElementEnterTransitionEnd(
          EditionPagerFragment f, Transition transition) {
        super.onSharedElementEnterTransitionEnd(f, transition);
        // Passing pageScope ties the header widget's follow-up work to the current page edition.
        sectionHeaderWidget.onTransitionOver(f.getActivity(), pageScope);
      }

      @Override
      protected View sharedElementView(EditionPagerFragment f) {
        return sectionHeaderWidget.getTransitionView();
      }

      @Override
      protected PlayHeaderListLayout headerListLayout(EditionPagerFragment f) {
        return headerListLayout;
      }

      @Override
      protected boolean maintainsHeroAspectRatio() {
        return true;
      }

      @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      @Override
      protected void handleExitRemapSharedElements(EditionPagerFragment f,
          List<String> names, Map<String, View> sharedElements) {
        // On exit, the state of the screen being returned to decides which article card receives
        // the shared-element name; nothing is remapped without it or without the layout.
        Bundle restoredState = getUpcomingState();
        if (restoredState != null && headerListLayout != null) {
          // Use the fragment's class loader so the app's classes in the bundle can be loaded.
          restoredState.setClassLoader(f.getClass().getClassLoader());
          // Find the appropriate card view, then remap it to the new transition name.
          NSRecyclerView recyclerView = (NSRecyclerView) headerListLayout.getCurrentListView();
          // Remapping happens only when a current list view exists.
          if (recyclerView != null) {
            ArticlePagerFragment.remapArticleTransitionToMatchingCard(
                restoredState, recyclerView, names, sharedElements);
          }
        }
      }
    };
  }
}
