/*
 * Home tab fragment that shows the headlines edition as a pager of sections. When the view is
 * created, it builds a SectionEditionPagerController from suppliers for the edition, an error
 * configuration with a retry action, and a display configuration. It then loads the headlines
 * section list, asks the controller to refresh it if needed, and hands the list to the controller.
 * Adapter changes notify the activity's tabs while the fragment is resumed, and a waiting toolbar
 * listener receives the pager. onDestroyView destroys the controller and clears the listener.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.card.ActionMessageFiller;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProvider;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProviderListener;
import com.google.apps.dots.android.modules.home.headlines.HeadlinesFragmentState;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.common.base.Supplier;

import j$.util.Optional;

import java.util.List;
import com.google.apps.dots.android.modules.edition.CollectionDisplayConfig$Builder;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;

/**
 * A fragment used to display section navigation for the headlines edition, along with the
 * underlying section lists.
 */
public final class HeadlinesFragment extends Hilt_HeadlinesFragment
    implements HomeTabFragment, HomeTabFragment$ToolbarPagerProvider {

  private static final Logd logd = Logd.get(HeadlinesFragment.class);

  // Visual element id for this fragment.
  @Override
  protected Optional<Integer> getVEId() {
    return Optional.of(97652);
  }

  @Override
  protected Optional<View> getViewToBindWithVE() {
    // The pager is null until onViewCreated assigns it, and in that case this returns an empty
    // Optional.
    return Optional.ofNullable(pager);
  }

  public HomeFragmentViewPager pager;
  public SectionEditionPagerController editionPagerController;
  /**
   * Child of the lifetime scope, passed to the controller for the refresh started in
   * onViewCreated.
   */
  private final AsyncScope pagerScope = lifetimeScope.inherit();
  public SectionList pageList;
  public HomeTabFragment$ToolbarPagerProviderListener toolbarPagerProviderListener;

  public ActionMessageFillerUtil actionMessageFillerUtil;

  @Override
  protected A2Context a2Context(A2Path modulesSyncPath) {
    // The path always names the headlines edition collection, and a sync path is attached only
    // when one is given.
    A2Path path =
        A2CollectionElements.collection(EditionUtil.HEADLINES_EDITION);
    if (modulesSyncPath != null) {
      path.setSyncPath$ar$ds(modulesSyncPath);
    }
    return NSDepend.a2ContextFactory().fromPath(path);
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void onViewCreated(View view) {
    // The pager is looked up first because the controller is built around it.
    pager = (HomeFragmentViewPager) view.findViewById(R.id.pager);

    editionPagerController =
        new SectionEditionPagerController(
            this,
            pager,
            new Supplier() {
              @Override
              public Object get() {
                return EditionUtil.HEADLINES_EDITION;
              }
            },
            new Supplier() {
              @Override
              public Object get() {
                // The adapter's last refresh exception is read each time the supplier is called,
                // so the error configuration reflects the latest failure.
                return ActionMessageFiller.getSpecificErrorConfiguration(
                    NSDepend.appContext(),
                    EditionUtil.HEADLINES_EDITION,
                    editionPagerController.pagerAdapter.lastRefreshException(),
                    new Runnable() {
                      @Override
                      public void run() {
                        // Retry rule: if a refresh has completed and the list is still empty, it
                        // forces a fresh load. Otherwise it calls refreshIfFailed. Both branches
                        // read the pageList field when the retry runs, so that field must have
                        // been assigned by then.
                        if (pageList.hasRefreshedOnce() && pageList.isEmpty()) {
                          pageList.freshenNow(true, 0L, false);
                        } else {
                          pageList.refreshIfFailed(true);
                        }
                      }
                    });
              }
            },
            new Supplier() {
              @Override
              public Object get() {
                return CollectionDisplayConfig$Builder.build$ar$objectUnboxing$a48fb967_0(
                    CardSpacer$SpacerType.DEFAULT,
                    CardSpacer$SpacerType.BOTTOM_NAV_BAR,
                    -30);
              }
            },
            null);
    // The list is assigned after the controller is built. The retry runnable only reads it later,
    // when it runs.
    pageList =
        NSDepend.dataSources(account()).sectionList(EditionUtil.HEADLINES_EDITION);
    // Any refresh this starts is tied to pagerScope.
    editionPagerController.refreshIfNeeded(pageList, pagerScope);
    editionPagerController.updatePageList(pageList);
    // Every change to the adapter's data set passes through this observer.
    editionPagerController.pagerAdapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        // Only a resumed fragment tells the activity that its tabs changed, so adapter updates
        // while paused send no notification.
        if (isResumed()) {
          getNSActivity().notifyTabsChanged();
        }
      }
    });
    // A listener set before the view existed receives the new pager here. A listener set later is
    // only stored, and it is not told about the current pager.
    if (toolbarPagerProviderListener != null) {
      toolbarPagerProviderListener.onToolbarPagerUpdated(pager);
    }
  }

  /** The tab's root view (the fragment's view). */
  @Override
  public View rootView() {
    return getView();
  }

  @Override
  public void onTabReselected() {
    // Forwards the reselect to the first child that is a HomeTabFragment, is visible and has the
    // user-visible hint. If no child qualifies, nothing happens.
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    HomeTabFragment selectedChild = null;
    if (fragments != null) {
      for (Fragment fragment : fragments) {
        if (fragment instanceof HomeTabFragment
            && fragment.isVisible()
            && fragment.getUserVisibleHint()) {
          selectedChild = (HomeTabFragment) fragment;
          break;
        }
      }
    }
    if (selectedChild != null) {
      selectedChild.onTabReselected();
    }
  }

  @Override
  public void onDestroyView() {
    // The controller is null if onViewCreated never ran.
    if (editionPagerController != null) {
      editionPagerController.destroy();
    }
    // Clearing the listener means it has to be set again before a recreated view can hand it a
    // pager.
    toolbarPagerProviderListener = null;
    super.onDestroyView();
  }

  /**
   * State changes do not alter the views, which are driven by the section list and the controller.
   */
  @Override
  public void updateViews(HeadlinesFragmentState oldState, HeadlinesFragmentState newState) {}

  @Override
  public void setToolbarPagerProviderListener(HomeTabFragment$ToolbarPagerProviderListener listener) {
    this.toolbarPagerProviderListener = listener;
  }

  @Override
  protected Logd logd() {
    return logd;
  }
}
