/*
 * Hosts a tabbed magazine view made of a view pager of HomePageEditionListFragment pages, a tab
 * strip and a collapsing edition header. onViewCreated wires the pager adapter and the page and
 * tab listeners. updateViews then loads either an issue list or an edition summary, depending on
 * the state mode, and from that result builds tabList and sets the header title and banner.
 * updateTabs hands tabList to the adapter and selects the tab that matches the state's tabType.
 * Each page, and each selected tab, gets a state copied from the current one with the tab type
 * read from that tab's row.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.accounts.Account;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout$OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsFullscreenFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.design.NSCollapsingToolbarLayout;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragmentState;
import com.google.apps.dots.android.newsstand.home.HomePageEditionListFragment;
import com.google.apps.dots.android.newsstand.widget.EditionHeaderController;
import com.google.apps.dots.android.newsstand.widget.EditionHeaderInfo;
import com.google.apps.dots.android.newsstand.widget.EditionHeaderInfo$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import androidx.viewpager.widget.ViewPager$OnPageChangeListener;

public class MagazinePagerFragment extends Hilt_MagazinePagerFragment<MagazinePagerFragmentState>
        implements ChromeControllerUtils$SupportsFullscreenFragment {
    private static final Logd LOGD = Logd.get(MagazinePagerFragment.class);
    private CoordinatorLayout coordinatorLayout;
    public EditionHeaderController editionHeaderController;
    /**
     * Child of the fragment lifetime scope. updateViews restarts it whenever mode or appFamilyId
     * changes, and every load and header callback there is tied to its current token.
     */
    private final AsyncScope editionScope = this.lifetimeScope.inherit();
    public NSViewPager pager;
    public NSFragmentDataStatePagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    /**
     * Rows carry DK_TAB_TYPE and DK_TAB_TITLE. updateViews sets this list, and updateTabs and
     * stateFromPosition read it, so it must be set before either of them runs.
     */
    public DataList tabList;
    private TintedToolbar toolbar;

    public MagazinePagerFragment() {
        super(null, "MagazineIssuesFragment_state", R.layout.magazine_issues_fragment);
    }

    /** A pager fragment that starts on the given state (a tab of a magazine pager). */
    public static MagazinePagerFragment newInstance(MagazinePagerFragmentState state) {
        MagazinePagerFragment fragment = new MagazinePagerFragment();
        fragment.setInitialState(state);
        return fragment;
    }

    /**
     * The passed path is not used; the context always comes from the magazines subscriptions
     * collection path.
     */
    protected final A2Context a2Context(A2Path a2Path) {
        A2Path magazinesSubscriptions = A2CollectionElements.magazinesSubscriptions();
        return NSInject.get(A2ContextFactory.class).fromPath(magazinesSubscriptions);
    }

    public final NSRecyclerView getCurrentRecyclerView() {
        // Searches the current page's view tree for a descendant that is an NSRecyclerView.
        return (NSRecyclerView) WidgetUtil.findDescendant(this.pager.getCurrentPageView(), new Predicate() {
            public final boolean apply(Object obj) {
                View view = (View) obj;
                return view instanceof NSRecyclerView;
            }
        });
    }

    public final Bundle getHelpFeedbackInfo() {
        Bundle helpFeedbackInfo = super.getHelpFeedbackInfo();
        // Adds a help context key on top of whatever the superclass bundle already holds.
        helpFeedbackInfo.putString("help_context_key", "news360_mobile_my_magazines");
        return helpFeedbackInfo;
    }

    public final void onDestroyView() {
        // Destroys the header controller created in onViewCreated before the superclass teardown
        // runs.
        this.editionHeaderController.destroy();
        super.onDestroyView();
    }

    public final void onViewCreated(View view) {
        this.coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.main_content);
        this.pager = (NSViewPager) view.findViewById(R.id.pager);
        this.tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        this.toolbar = (TintedToolbar) view.findViewById(R.id.toolbar);
        this.editionHeaderController = new EditionHeaderController(getNSActivity(), (AppBarLayout) view.findViewById(R.id.appbar), (NSCollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar), (ViewGroup) view.findViewById(R.id.edition_pager_header), this.toolbar, (TextView) view.findViewById(R.id.edition_pager_toolbar_title), (SizingLayout) view.findViewById(R.id.edition_pager_toolbar_logo));
        // Every page is a HomePageEditionListFragment, and the DEFAULT spacer type is passed on to
        // the adapter.
        this.pagerAdapter = new NSFragmentDataStatePagerAdapter(getChildFragmentManager(), HomePageEditionListFragment.class, CardSpacer$SpacerType.DEFAULT) {
            public final Fragment getItem(int i) {
                // The superclass creates the fragment, and its state is then overwritten with the
                // state for this position, so page i follows the tab type on row i of tabList.
                HomePageEditionListFragment homePageEditionListFragment = (HomePageEditionListFragment) super.getItem(i);
                MagazinePagerFragmentState stateFromPosition = MagazinePagerFragment.this.stateFromPosition(i);
                homePageEditionListFragment.setState(stateFromPosition);
                return homePageEditionListFragment;
            }

            public final Fragment createFragment(int index, Data data) {
                // Ignores the row data and goes through getItem, so the same state assignment
                // applies to fragments created this way.
                return getItem(index);
            }
        };
        this.pagerAdapter.titleKey = MagazinePagerTabList.DK_TAB_TITLE;
        // Tells the adapter whether the locale reads right to left; BidiPagingHelper then converts
        // between logical and visual page positions.
        this.pagerAdapter.setRtl(NSInject.get(AndroidUtil.class).isLocaleRtl());
        this.pager.addOnPageChangeListener(new ViewPager$OnPageChangeListener() {
            private Fragment pageView;

            public final void onPageScrollStateChanged(int state) {
            }

            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps one page's list active at a time: the previously remembered page is
            // deactivated, then the page at the new visual position is activated and remembered.
            public final void onPageSelected(int position) {
                int visualPosition = BidiPagingHelper.getVisualPosition(MagazinePagerFragment.this.pager.mAdapter, position);
                Fragment fragment = this.pageView;
                if (fragment instanceof HomePageEditionListFragment) {
                    HomePageEditionListFragment homePageEditionListFragment = (HomePageEditionListFragment) fragment;
                    if (homePageEditionListFragment.originalList != null) {
                        // Deactivation goes through originalList, while activation below goes
                        // through editionList; each step skips a null list.
                        homePageEditionListFragment.originalList.setActive(false);
                    }
                }
                fragment = MagazinePagerFragment.this.pagerAdapter.getCachedItem(visualPosition);
                if (fragment instanceof HomePageEditionListFragment) {
                    HomePageEditionListFragment homePageEditionListFragment2 = (HomePageEditionListFragment) fragment;
                    if (homePageEditionListFragment2.editionList != null) {
                        homePageEditionListFragment2.editionList.setActive(true);
                    }
                    // pageView changes only when the new page is a HomePageEditionListFragment;
                    // otherwise the earlier page stays remembered.
                    this.pageView = fragment;
                }
            }
        });
        this.pager.setAdapter(this.pagerAdapter);
        this.tabLayout.addOnTabSelectedListener(new TabLayout$OnTabSelectedListener() {
            public final void onTabReselected(TabLayout$Tab tab) {
            }

            public final void onTabSelected(TabLayout$Tab tab) {
                // Selecting a tab changes the fragment state to the one built for that position,
                // for example position 1 takes the DK_TAB_TYPE of row 1.
                MagazinePagerFragment.this.changeState$ar$ds(MagazinePagerFragment.this.stateFromPosition(tab.getPosition()));
            }

            public final void onTabUnselected(TabLayout$Tab tab) {
            }
        });
        // Both the toolbar's top margin and the header's default top padding use the status bar
        // height in pixels.
        int statusBarHeight = (int) AndroidUtil.getStatusBarHeight(getContext().getResources());
        ViewUtil.setMarginTop(this.toolbar, statusBarHeight);
        this.editionHeaderController.setDefaultPaddingTop(statusBarHeight);
    }

    public final MagazinePagerFragmentState stateFromPosition(int i) {
        // Reads the tab type stored on row i of tabList.
        int intValue = ((Integer) this.tabList.getData(i).get(MagazinePagerTabList.DK_TAB_TYPE)).intValue();
        MagazinePagerFragmentState magazinePagerFragmentState = state();
        int mode = magazinePagerFragmentState.mode;
        String appFamilyId = magazinePagerFragmentState.appFamilyId;
        int year = magazinePagerFragmentState.year;
        int month = magazinePagerFragmentState.month;
        int endMonth = magazinePagerFragmentState.endMonth;
        boolean showArchived = magazinePagerFragmentState.showArchived;
        boolean showOwnedIssuesOnly = magazinePagerFragmentState.showOwnedIssuesOnly;
        MagazineEditionFragmentState magazineEditionFragmentState = magazinePagerFragmentState.magazineEditionState;
        // The new state copies mode, appFamilyId, year, month, endMonth, both flags and
        // magazineEditionState from the current state and adds the row's tab type.
        return new MagazinePagerFragmentState(mode, intValue, appFamilyId, year, month, endMonth, showArchived, showOwnedIssuesOnly, magazineEditionFragmentState);
    }

    public final void updateTabs() {
        // The tab strip is shown only with two or more tabs. With a null tabList it stays false.
        boolean showTabs = false;
        if (this.tabList != null) {
            if (this.tabList.getCount() >= 2) {
                showTabs = true;
            }
        }
        // Replaces the adapter's pages with tabList's rows, one page per row.
        this.pagerAdapter.setList(this.tabList);
        int findPositionForId = this.tabList.findPositionForId(state().tabType);
        // A tabType with no matching row in tabList falls back to the first tab.
        if (findPositionForId == -1) {
            findPositionForId = 0;
        }
        // The logical position is mapped to a visual one, so under a right-to-left locale the
        // pager still lands on the intended tab.
        this.pager.setCurrentItem(BidiPagingHelper.getVisualPosition(this.pager.mAdapter, findPositionForId));
        this.tabLayout.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        // Links the tab strip to the pager whether or not the strip is visible, then tells the
        // header whether tabs are shown.
        this.tabLayout.setupWithViewPager(this.pager);
        this.editionHeaderController.onTabsVisibilityChange(showTabs, false);
    }

    public final void updateViews(MagazinePagerFragmentState magazinePagerFragmentState, MagazinePagerFragmentState magazinePagerFragmentState2) {
        ListenableFuture transform;
        if (magazinePagerFragmentState != null) {
            // Work restarts only for a non-null first state when the second is null or differs in
            // mode or appFamilyId; a change in any other field, such as tabType, leaves the tabs
            // and header as they are.
            if (magazinePagerFragmentState2 == null || magazinePagerFragmentState2.mode != magazinePagerFragmentState.mode || !Objects.equal(magazinePagerFragmentState2.appFamilyId, magazinePagerFragmentState.appFamilyId)) {
                // Restarting the scope before any new future is attached gives this load a fresh
                // token.
                this.editionScope.restart$ar$ds();
                // Mode 3 waits for the family's issue list to finish its first refresh, then
                // transforms it with MagazineListUtil$3; the callbacks read the first element of
                // the result as an EditionSummary.
                if (state().mode == 3) {
                    Account account = account();
                    String appFamilyId = state().appFamilyId;
                    MagazineIssuesList magazineIssuesList = NSInject.get(account, DataSourcesCacheImpl.class).magazineIssuesDataList(appFamilyId);
                    transform = Async.transform(DataListUtil.whenDataListFirstRefreshed(magazineIssuesList), new MagazineListUtil$3(magazineIssuesList));
                } else if (state().mode != 4) {
                    transform = null;
                } else {
                    transform = Async.transform(state().magazineEditionState.edition.editionSummaryFuture(this.editionScope.token()), new Function() {
                        public final Object apply(Object obj) {
                            EditionSummary editionSummary = (EditionSummary) obj;
                            return Lists.newArrayList(editionSummary);
                        }
                    });
                }
                if (transform != null) {
                    this.editionScope.token().addInlineCallback$ar$ds(transform, new NullingCallback() {
                        public final void onSuccess(Object obj) {
                            List list = (List) obj;
                            // A null or empty result leaves tabList and the tabs unchanged.
                            if (list != null && !list.isEmpty()) {
                                // The first summary's edition is passed to the new tab list.
                                MagazinePagerFragment.this.tabList = new MagazinePagerTabList(MagazinePagerFragment.this.state(), MagazinePagerFragment.this.account(), ((EditionSummary) list.get(0)).edition);
                                MagazinePagerFragment.this.updateTabs();
                            }
                        }
                    });
                } else {
                    // With nothing to load, the tabs are built at once from the state with no
                    // edition.
                    this.tabList = new MagazinePagerTabList(state(), account(), null);
                    updateTabs();
                }
                ListenableFuture listenableFuture = transform;
                AsyncToken token = this.editionScope.token();
                if (listenableFuture != null) {
                    // A second callback on the same future fills the header: no collapse, the
                    // summary's title, and the family banner when one exists.
                    token.addInlineCallback$ar$ds(listenableFuture, new NullingCallback() {
                        public final void onSuccess(Object obj) {
                            List list = (List) obj;
                            if (MagazinePagerFragment.this.editionHeaderController != null && list != null && !list.isEmpty()) {
                                EditionSummary editionSummary = (EditionSummary) list.get(0);
                                EditionHeaderController editionHeaderController = MagazinePagerFragment.this.editionHeaderController;
                                EditionHeaderInfo$Builder builder = EditionHeaderInfo.builder();
                                builder.setShouldCollapse(false);
                                builder.setTitle(editionSummary.title(MagazinePagerFragment.this.getContext()));
                                EditionSummary editionSummary2 = editionSummary;
                                if (editionSummary2.appFamilySummary.banner_ != null) {
                                    builder.setBackgroundImage(editionSummary2.appFamilySummary.banner_);
                                }
                                editionHeaderController.setHeaderInfo(builder.build());
                            }
                        }
                    });
                } else if (state().mode == 0 || state().mode == 2) {
                    EditionHeaderController editionHeaderController = this.editionHeaderController;
                    EditionHeaderInfo$Builder builder = EditionHeaderInfo.builder();
                    builder.setShouldCollapse(true);
                    builder.setTitle(getContext().getResources().getString(R.string.magazines));
                    editionHeaderController.setHeaderInfo(builder.build());
                } else if (state().mode == 1) {
                    // Mode 1 loads the family summary under the same token to get its name and
                    // banner; a failure is ignored and leaves the header as it was. Modes outside
                    // 0 to 4 set no header.
                    Futures.addCallback(NSInject.get(AppFamilySummaryStore.class).get(token, state().appFamilyId), new FutureCallback() {
                        public final void onFailure(Throwable th) {
                        }

                        public final void onSuccess(Object obj) {
                            DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) obj;
                            EditionHeaderController editionHeaderController = MagazinePagerFragment.this.editionHeaderController;
                            EditionHeaderInfo$Builder builder = EditionHeaderInfo.builder();
                            builder.setShouldCollapse(true);
                            builder.setTitle(appFamilySummary.name_);
                            if (appFamilySummary.banner_ != null) {
                                builder.setBackgroundImage(appFamilySummary.banner_);
                            }
                            editionHeaderController.setHeaderInfo(builder.build());
                        }
                    }, token);
                }
            }
        }
    }

    /**
     * Fullscreen content goes into the coordinator layout found in onViewCreated.
     */
    public final ViewGroup getFullscreenContainer() {
        return this.coordinatorLayout;
    }

    protected final boolean getHasOptionsMenu() {
        return true;
    }

    public final ViewGroup getListContainer() {
        // The pager serves as the list container, not the list of any single page.
        return this.pager;
    }

    public final ImmutableList getUiComponents() {
        // Reports an empty list of UI components.
        return ImmutableList.of(new View[0]);
    }

    protected final Logd logd() {
        return LOGD;
    }

    public final boolean supportsBottomInsets() {
        return true;
    }
}
