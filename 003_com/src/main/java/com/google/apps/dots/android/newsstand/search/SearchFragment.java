/*
 * Search screen with an open-search bar and view, a suggestion list driven by SearchController,
 * and a results list. Each state update through updateViews sets the hint and IME action and picks
 * a suggestion list by search type. It then either builds a results list for the query or entity
 * mids, or hides results and shows suggestions. onViewCreated wires views, adapters, listeners,
 * helpers and an event bus registration, and onDestroyView undoes them. fillVE adds
 * originating-client analytics to the visual element.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.newsstand.edition.SearchEdition;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackBarAnchorView;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import unnamed.SearchViewBase;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import unnamed.DialogHelper;
import unnamed.ItemCountPagination;
import unnamed.ConfigUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.PageLifecycleHelper;
import unnamed.ScrollingAppBarBehavior;
import unnamed.WindowInsetsHelper;
import unnamed.ViewPaddingHelper;
import unnamed.EventBus;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.VisibilityHelper;
import unnamed.RecyclerScrollListener;
import unnamed.RecyclerItemDecoration;
import unnamed.EditionProvider;
import unnamed.ProgressiveLoadHelper;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.readnow.SearchEditorActionListener;
import com.google.apps.dots.android.newsstand.readnow.SearchFocusListener;
import com.google.apps.dots.android.newsstand.readnow.SearchController$1;
import com.google.apps.dots.android.newsstand.readnow.SearchController$2;
import com.google.apps.dots.android.newsstand.readnow.SearchController;
import unnamed.UpdateRunnable;
import unnamed.SearchBarListener;
import unnamed.SearchToolbarListener;
import unnamed.PendingRunnable;
import unnamed.SearchPageLifecycleHelper;
import unnamed.SearchAdapterListener;
import unnamed.SearchLoadMoreListener;
import unnamed.SearchDataCallback;
import unnamed.SearchEditionTransform;
import com.google.common.base.Strings;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import android.support.v4.app.FragmentActivity;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;

public class SearchFragment extends Hilt_SearchFragment<SearchFragmentState> {
  /** Injected (Hilt_SearchFragment). */
  public ActionMessageFillerUtil actionMessageFillerUtil;
  public NSConnectivityManager connectivityManager;
  public Context appContext;

  private static final Logd LOGGER = Logd.get(SearchFragment.class);
  /**
   * Registered on the event bus in onViewCreated and kept so onDestroyView can unregister that
   * same object.
   */
  private Runnable pendingRunnable;
  public Context context;
  public DialogHelper searchSession;
  public RecyclerViewAdapter adapter;
  private NSRecyclerView recyclerView;
  private PageLifecycleHelper pageLifecycleHelper;
  /**
   * Created once per fragment and outlives its views; onViewCreated points it at each new view
   * tree.
   */
  private final SearchController suggestionsController;
  private final VisibilityHelper visibilityHelper;
  private OpenSearchBar searchBar;
  private OpenSearchView searchView;
  public EventBus eventBus;

  public final Runnable updateRunnable;

  /**
   * The default state comes from builder defaults and is saved under
   * "UnifiedSearchFragment_state", the same key SearchActivity fills from intent extras.
   */
  public SearchFragment() {
    super(SearchFragmentState.builder().build(), "UnifiedSearchFragment_state", R.layout.search_fragment);
    fragmentOptions.apply();
    this.suggestionsController = new SearchController();
    this.visibilityHelper = new VisibilityHelper();
    this.updateRunnable = new UpdateRunnable(this);
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public final void updateViews(SearchFragmentState currentState, SearchFragmentState previousState) {
    // Nothing is updated until the fragment has a state.
    if (state() != null) {
      // Runs only when the query is empty and a previous state exists, so it is skipped on the
      // first update.
      if (TextUtils.isEmpty(currentState.optQuery()) && previousState != null) {
        this.searchView.i();
      }
      if (state() != null && !Strings.isNullOrEmpty(state().hint())) {
        this.searchView.editText.setHint(state().hint());
      }
      // Search type 3 gets a Done action key on the keyboard.
      if (state().searchType() == 3) {
        this.searchView.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
      }
      SearchController suggestionsController = this.suggestionsController;
      // Copied before the list is chosen, because the type-3 list receives it as "local".
      suggestionsController.allowNavigationToLandingPage = currentState.allowNavigationToLandingPage();
      Context context = getContext();
      int type = currentState.searchType();
      String query = currentState.optQuery();
      // z is true on the first update or when the search type differs from the previous state.
      boolean z = previousState == null || currentState.searchType() != previousState.searchType();
      // The suggestion list is rebuilt when z is set, or when the adapter exists with no list yet.
      // Otherwise the current list and adapter stay in place.
      if ((suggestionsController.suggestionsAdapter != null && suggestionsController.searchSuggestionsList == null) || z) {
        boolean local = suggestionsController.allowNavigationToLandingPage;
        BaseSearchSuggestList searchResultsTransform;
        // Types 1 and 2 use the general suggestion list, type 2 with an extra null argument, and
        // type 3 uses the locations group's list. Any other value throws IllegalArgumentException,
        // so searchType must be 1, 2 or 3.
        if (type == 1) {
          searchResultsTransform = new SearchSuggestListImpl(context);
        } else if (type == 2) {
          searchResultsTransform = new SearchSuggestListImpl(context, null);
        } else if (type == 3) {
          searchResultsTransform = FilteredLibraryGroup.LOCATIONS.getSearchSuggestList(context, false, false, local);
        } else {
          throw new IllegalArgumentException();
        }
        suggestionsController.searchSuggestionsList = searchResultsTransform;
        RecyclerViewAdapter sectionedAdapter = suggestionsController.suggestionsAdapter;
        DataList transform = suggestionsController.searchSuggestionsList;
        // Auto refresh is started before the list is handed to the adapter.
        transform.startAutoRefresh$ar$ds();
        sectionedAdapter.setDataList(transform);
        suggestionsController.suggestionListView.setAdapter(suggestionsController.suggestionsAdapter);
      }
      // The query goes to the controller whether or not results follow.
      suggestionsController.setQueryUsingState(query);
      // Results mode is entered on a non-empty query or on any non-null entity mid list, even an
      // empty one. Otherwise the suggestions branch at the end runs.
      if (!TextUtils.isEmpty(state().optQuery())
          || state().optEntityMids() != null) {
        ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
        // The account's edition provider supplies the transform for a SearchEdition built from
        // query, mids and the result-type index. The cast requires it to be a
        // SearchEditionTransform.
        SearchEditionTransform searchEditionTransform = (SearchEditionTransform)
            NSInject.get(account(), EditionProvider.class).getDataTransform(new SearchEdition(
                state().optQuery(),
                state().optEntityMids(),
                state().getIndex() - 1));
        searchEditionTransform.initialize();
        TimeUnit unit = TimeUnit.SECONDS;
        searchEditionTransform.configureRefresh(true, 5000L, true, true);
        DataList dataTransform = searchEditionTransform;
        // In layout mode 1 a progressive-load filter wraps the list first. Every mode then adds
        // item-count pagination and the SearchDataCallback filter, in that order, each filter
        // wrapping the previous list.
        if (ConfigUtils.getLayoutMode(getActivity()) == 1) {
          dataTransform = searchEditionTransform.filter(
              new ProgressiveLoadHelper(getContext(), searchEditionTransform.itemKey, true));
        }
        dataTransform = dataTransform.filter(new ItemCountPagination(searchEditionTransform.itemKey));
        dataTransform = dataTransform.filter(new SearchDataCallback(this, getContext()));
        this.adapter.setDataList(dataTransform);
        this.recyclerView.setVisibility(View.VISIBLE);
        suggestionsController.setQueryUsingState(state().optQuery());
        // Results replace suggestions: the suggestion list and search view are hidden and the edit
        // text loses focus. The return skips the suggestions branch.
        suggestionsController.suggestionListView.setVisibility(View.GONE);
        suggestionsController.suggestionsView.hide();
        this.searchView.editText.clearFocus();
        return;
      }
      // Suggestions mode hides results, resets the controller to the current query and focuses the
      // edit text.
      this.recyclerView.setVisibility(View.GONE);
      suggestionsController.resetQueryAndShowSuggestions(state().optQuery());
      this.searchView.editText.requestFocus();
    }
  }

  @Override
  protected final ClientVisualElement$Builder fillVE(ClientVisualElement$Builder request) {
    PlayNewsstand$ContentId$Builder protoBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    Integer suggestionId = state().originatingClient();
    int i = 0;
    if (suggestionId != null) {
      int intValue = (int) suggestionId;
      // copyOnWrite precedes each direct write to instance, so the builder writes into its own
      // message.
      protoBuilder.copyOnWrite();
      PlayNewsstand$ContentId protoMessage = protoBuilder.instance;
      // The OR marks the field written next as present.
      protoMessage.bitField0_ |= 268435456;
      protoMessage.originatingClientType_ = intValue;
      i = 1;
    }
    String token = state().originatingClientMetadata();
    if (token != null) {
      protoBuilder.copyOnWrite();
      PlayNewsstand$ContentId protoMessage2 = protoBuilder.instance;
      protoMessage2.bitField0_ |= 536870912;
      protoMessage2.originatingClientMetadata_ = token;
      i = 1;
    }
    if (i != 0) {
      PlayNewsstand$SourceAnalytics$Builder containerBuilder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
      containerBuilder.copyOnWrite();
      PlayNewsstand$SourceAnalytics notificationInfo = containerBuilder.instance;
      PlayNewsstand$ContentId protoMessage3 = protoBuilder.build();
      // getClass() serves as a null check on the built message.
      protoMessage3.getClass();
      notificationInfo.contentId_ = protoMessage3;
      notificationInfo.bitField0_ |= 8;
      return request.addMetadata(DotsVisualElements.getGNewsVisualElementMetadata(containerBuilder.build()));
    }
    return request;
  }

  @Override
  protected final Optional<Integer> getVEId() {
    return Optional.of(88503);
  }

  @Override
  protected final Optional<View> getViewToBindWithVE() {
    // Empty until onViewCreated assigns recyclerView.
    return Optional.ofNullable(this.recyclerView);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Tells the visibility helper the fragment is resumed, with the current visible hint, and
    // unpauses item animations; onPause mirrors this.
    this.visibilityHelper.update(getUserVisibleHint(), true);
    this.recyclerView.animatorScheduler.setPaused(false);
  }

  @Override
  public final void onPause() {
    super.onPause();
    this.visibilityHelper.update(getUserVisibleHint(), false);
    this.recyclerView.animatorScheduler.setPaused(true);
  }

  @Override
  public final void setUserVisibleHint(boolean isVisible) {
    super.setUserVisibleHint(isVisible);
    VisibilityHelper visibilityHelper = this.visibilityHelper;
    // Hint changes made before the helper is attached are not forwarded; onViewCreated pushes the
    // hint itself once it attaches.
    if (visibilityHelper.isAttached()) {
      visibilityHelper.update(isVisible, !isHidden());
    }
  }

  @Override
  protected final Logd logd() {
    return LOGGER;
  }

  @Override
  public final RecyclerView getEdgeToEdgeRecyclerView() {
    return this.recyclerView;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    this.recyclerView.animatorScheduler.cancelAll();
    if (this.pendingRunnable != null) {
      this.eventBus.unregister(this.pendingRunnable);
    }
    this.pageLifecycleHelper.stop();
    VisibilityHelper visibilityHelper = this.visibilityHelper;
    visibilityHelper.detach(this.recyclerView);
    this.recyclerView.setAdapter(null);
    this.recyclerView.Y((RecyclerView$LayoutManager) null);
  }

  @Override
  public final void onViewCreated(View view) {
    this.recyclerView = (NSRecyclerView) view.findViewById(R.id.search_results_list);
    this.searchBar = (OpenSearchBar) view.findViewById(R.id.open_search_bar);
    SnackBarAnchorView snackBarAnchor = (SnackBarAnchorView) view.findViewById(R.id.snack_bar_anchor);
    if (snackBarAnchor != null) {
      snackBarAnchor.anchored = true;
    }
    this.searchView = (OpenSearchView) view.findViewById(R.id.open_search_view);
    this.searchView.findViewById(R.id.open_search_view_search_prefix).setVisibility(View.GONE);
    this.searchBar.textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    SearchViewBase openSearchViewBase = this.searchView;
    openSearchViewBase.r = true;
    openSearchViewBase.f(false);
    this.searchView.editText.setEllipsize(TextUtils.TruncateAt.END);
    this.searchView.l();
    View view2 = this.rootView;
    FragmentActivity activity = getActivity();
    SearchController suggestionsController = this.suggestionsController;
    suggestionsController.suggestionListView = (NSRecyclerView) view2.findViewById(R.id.suggestions_recycler);
    // The controller and this fragment share the same results list.
    suggestionsController.searchResultsView = (NSRecyclerView) view2.findViewById(R.id.search_results_list);
    suggestionsController.suggestionsView = (OpenSearchView) view2.findViewById(R.id.open_search_view);
    suggestionsController.openSearchBar = (OpenSearchBar) view2.findViewById(R.id.open_search_bar);
    RecyclerView recyclerView = suggestionsController.suggestionListView;
    view2.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(view2.getContext()));
    suggestionsController.suggestionListView.ae(null);
    RecyclerViewAdapter sectionedAdapter = new RecyclerViewAdapter();
    sectionedAdapter.supportsLoadingView = false;
    sectionedAdapter.supportsErrorView = false;
    sectionedAdapter.supportsEmptyView = false;
    sectionedAdapter.setAllowDiffChanges();
    suggestionsController.suggestionsAdapter = sectionedAdapter;
    suggestionsController.suggestionListView.addOnScrollListener(
        new SearchController$1(suggestionsController, view2));
    EditText editText = suggestionsController.suggestionsView.editText;
    editText.setOnFocusChangeListener(
        new SearchFocusListener(suggestionsController));
    editText.addTextChangedListener(
        new SearchController$2(suggestionsController));
    Context context = view2.getContext();
    editText.setOnEditorActionListener(
        new SearchEditorActionListener(
            suggestionsController, activity, context));
    this.adapter = new RecyclerViewAdapter();
    this.adapter.itemListener = new SearchAdapterListener(this);
    // Both listeners hold this fragment, for item events and for loading further pages.
    this.adapter.loadMoreListener = new SearchLoadMoreListener(this);
    this.recyclerView.setAdapter(this.adapter);
    this.recyclerView.addItemDecoration(new RecyclerItemDecoration());
    this.recyclerView.animatorScheduler.addListener(new RecyclerScrollListener());
    VisibilityHelper visibilityHelper = this.visibilityHelper;
    // Attached to the lifecycle and list, and starts as not resumed until onResume runs.
    visibilityHelper.attach(getLifecycle(), this.recyclerView);
    visibilityHelper.update(getUserVisibleHint(), false);
    NSRecyclerView nSRecyclerView2 = this.recyclerView;
    this.pageLifecycleHelper = new SearchPageLifecycleHelper(this, nSRecyclerView2);
    this.pageLifecycleHelper.start();
    ((CoordinatorLayout.LayoutParams) this.searchBar.getLayoutParams()).mBehavior = new ScrollingAppBarBehavior();
    this.searchBar.u(new SearchBarListener(this));
    this.searchView.g.r(R.menu.search);
    this.searchView.g.u(new SearchToolbarListener(this));
    EventBus eventBus = this.eventBus;
    PendingRunnable pendingRunnable = new PendingRunnable(this);
    eventBus.register(pendingRunnable);
    // Kept so onDestroyView can unregister the same object.
    this.pendingRunnable = pendingRunnable;
    WindowInsetsHelper.applyBottomPadding((ViewGroup) view.findViewById(R.id.suggestions_recycler));
    ViewGroup viewGroup = (ViewGroup) this.searchView.findViewById(R.id.open_search_view_content_list);
    // The content list may be absent; padding and background are applied only when it is found.
    if (viewGroup != null) {
      viewGroup.setClipToPadding(false);
      ViewPaddingHelper viewPaddingHelper = new ViewPaddingHelper(viewGroup, 1);
      viewPaddingHelper.configure();
      viewPaddingHelper.apply();
      viewGroup.setBackgroundColor(
          getResources().getColor(R.color.suggestions_and_search_results_background));
    }
    this.searchView.findViewById(R.id.open_search_view_divider).setBackgroundColor(
        getResources().getColor(R.color.suggestions_and_search_results_background));
  }
}
