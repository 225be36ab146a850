/*
 * Shows a bottom-sheet dialog where the user browses a grid of topics and searches for more.
 * onViewCreated wires everything: a browse list from InterestPickerBridge is freshened,
 * auto-refreshed, filtered and fed to the grid, while a grid of placeholder chips shows until the
 * filtered list next refreshes. The same method builds the search bar on an
 * InterestPickerSearchController, whose suggestions adapter setFirstEntity later points at a
 * related-topics list once the account's subscriptions load. Every async callback runs under
 * pauseAsyncScope, which onResume starts and onPause stops; onPause also logs view time from
 * startSeenTimestamp and maxPageSeen. On dismiss, listeners are detached and an
 * InterestPickerDismissTreeEvent reports the first entity and the additional app ids.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.PageViewEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.newsstand.data.NSEmptyViewProvider;
import com.google.apps.dots.android.newsstand.data.NSLoadingViewProvider;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.traversal.continuation.RecyclerViewContinuationPreloadListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.widget.PageViewOnScrollListener;
import com.google.apps.dots.android.molecule.util.RecyclerViewUtil;
import com.google.common.base.Throwables;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.support.v7.widget.GridLayoutManager$SpanSizeLookup;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView$ViewHolder;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
public final class InterestPickerDialogFragment extends ExpandingMaterialBottomSheetDialogFragment implements LifecycleObserver, FragmentInterfaces$OnViewCreated, FragmentInterfaces$OnDestroyView {
    public static final int NO_OP;
    /**
     * Set to 10 seconds (10,000 ms) in the static block and passed as the timeout when the browse
     * list is freshened in onViewCreated.
     */
    private static final long FRESHEN_TIMEOUT_MS;
    /**
     * Its token is handed to each Futures callback here and to continuation loads; onResume starts
     * the scope and onPause stops it.
     */
    public final AsyncScope pauseAsyncScope = NSAsyncScope.user();
    public InterestPickerSearchController searchController;
    public NSRecyclerView browseGridRecyclerView;
    /**
     * Null until FirstEntitySubscriptionsCallback succeeds; onDismiss then reports whether it has
     * refreshed once, and setFirstEntity unregisters its observers before a new one replaces it.
     */
    public DataList preloadedDataList;
    public String firstAppId;
    public String firstTitle;
    /**
     * The same map object goes to the browse filter and into saved state under
     * "related_editions_map", so a restore must replace it before the filter is built.
     */
    public HashMap relatedEntitiesMap = new HashMap();
    /**
     * One list instance is shared by the browse filter and the related-topics filter, so both see
     * the same additions.
     */
    public final List subscribedFromSearch = new ArrayList();
    public final List displayAsSubscribed = new ArrayList();
    /**
     * Stays "" unless the fragment arguments carry "entry_point_app_id"; Bundle.getString yields
     * null when that key is absent.
     */
    public String entryPointAppId = "";
    public boolean performedEntryPointAction = false;
    /**
     * Highest last-visible adapter position reached in the browse grid; reset to 0 in
     * onViewCreated and sent in the PageViewEvent on pause.
     */
    public int maxPageSeen;
    /**
     * Only the keys are used here: onDismiss copies them into a new list for the dismiss event.
     */
    public final HashMap additionalAppIdsAndTitles = new HashMap();
    public RecyclerViewAdapter browseAdapter;
    public RecyclerView loadingChipsRecyclerView;
    private RecyclerView$Adapter loadingChipsAdapter;
    /**
     * Zero means no open viewing interval; onResume sets it and onPause logs and clears it.
     */
    private long startSeenTimestamp;
    private InterestPickerBridge bridge;
    private RecyclerViewContinuationPreloadListener continuationPreloadListener;
    private PageViewOnScrollListener pageViewOnScrollListener;
    private View topCorners;
    private View divider;

    @Override
    public final Dialog createDialog$ar$ds() {
        Preconditions.checkArgument(true);
        return new NSBottomSheetDialog(getContext());
    }

    @Override
    public final int getDismissBottomBarLayoutResId() {
        if (ExperimentalFeatureUtils.isGm3UiEnabled()) {
            return R.layout.close_button_bottom_bar_gm3;
        }
        return R.layout.close_button_bottom_bar;
    }

    @Override
    protected final int getPeekHeight() {
        int windowHeight = AndroidUtil.getWindowHeight(getContext());
        int threeRowLayoutHeight = getContext().getResources().getDimensionPixelSize(R.dimen.interestpicker_dialog_half_expanded_height_three_rows);
        if (threeRowLayoutHeight > windowHeight * 0.85f) {
            return getContext().getResources().getDimensionPixelSize(R.dimen.interestpicker_dialog_half_expanded_height_two_rows);
        }
        return threeRowLayoutHeight;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.interest_picker_dialog_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.browseGridRecyclerView.setAdapter(null);
        this.searchController.searchSuggestionsListRecyclerView.setAdapter(null);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The preload listener is null if the dialog is dismissed before onViewCreated has run.
        RecyclerViewContinuationPreloadListener recyclerViewContinuationPreloadListener = this.continuationPreloadListener;
        if (recyclerViewContinuationPreloadListener != null) {
            recyclerViewContinuationPreloadListener.stopListening();
        }
        this.browseGridRecyclerView.getActiveViewsTrackers().removeAllListeners();
        this.browseGridRecyclerView.removeOnScrollListener(this.pageViewOnScrollListener);
        // The last argument is false when no related list was ever loaded, since preloadedDataList
        // is then null.
        EventSender.sendEvent(new InterestPickerDismissTreeEvent(this.firstAppId, this.firstTitle, new ArrayList(this.additionalAppIdsAndTitles.keySet()), this.preloadedDataList != null && this.preloadedDataList.hasRefreshedOnce()), getActivity());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Marks the grid inactive so on-screen card tracking stops while paused.
        this.browseGridRecyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(false);
        // Logs only if onResume opened an interval. Example: resume at time T, pause at T+5000
        // gives 5000 ms; resetting to 0 stops a second onPause from logging again.
        if (this.startSeenTimestamp > 0) {
            new PageViewEvent(true, this.maxPageSeen).fromView(this.browseGridRecyclerView).track$ar$ds$f004c4ac_0(System.currentTimeMillis() - this.startSeenTimestamp, false);
            this.startSeenTimestamp = 0L;
        }
        this.pauseAsyncScope.stop$ar$ds();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reopens card tracking and the viewing interval, and restarts the scope that callbacks
        // use.
        this.browseGridRecyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(true);
        this.startSeenTimestamp = System.currentTimeMillis();
        this.pauseAsyncScope.start$ar$ds$1b592bc9_0();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // HashMap is Serializable, so the related-entities map survives recreation through the
        // Bundle.
        outState.putSerializable("related_editions_map", this.relatedEntitiesMap);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.relatedEntitiesMap = (HashMap) savedInstanceState.getSerializable("related_editions_map");
        }
        if (getArguments() != null) {
            this.entryPointAppId = getArguments().getString("entry_point_app_id");
        }
        this.bridge = NSInject.get(InterestPickerBridge.class);
        this.topCorners = view.findViewById(R.id.top_corners);
        this.divider = view.findViewById(R.id.divider);
        this.loadingChipsRecyclerView = (RecyclerView) view.findViewById(R.id.interest_picker_loading_chips);
        // The placeholder grid uses the same column count as the browse grid, so chips line up
        // with the cards that replace them.
        this.loadingChipsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), InterestPickerUtil.getNumBrowseItemsPerRow(getContext())));
        this.loadingChipsAdapter = new LoadingChipsAdapter();
        this.loadingChipsRecyclerView.setAdapter(this.loadingChipsAdapter);
        this.browseGridRecyclerView = (NSRecyclerView) view.findViewById(R.id.browse_topics_grid_recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), InterestPickerUtil.getNumBrowseItemsPerRow(getContext()));
        // BrowseSpanSizeLookup lets footer items take a whole row.
        gridLayoutManager.setSpanSizeLookup(new BrowseSpanSizeLookup());
        this.browseGridRecyclerView.setLayoutManager(gridLayoutManager);
        NSRecyclerView nSRecyclerView = this.browseGridRecyclerView;
        NSInject.get(A2TaggingUtil.class).updateViewA2Tag(nSRecyclerView, NSInject.get(A2ContextFactory.class).fromPath(NSInject.get(InterestPickerBridge.class).getBrowseA2Path()));
        this.browseGridRecyclerView.getActiveViewsTrackers().addListener(new CardsOnScreenLogger());
        EditionCardList browseList = (EditionCardList) this.bridge.getBrowseList(getContext());
        // Requests a fresh load bounded by FRESHEN_TIMEOUT_MS, then keeps the list
        // auto-refreshing.
        browseList.freshenNowIfNeeded$ar$ds(true, FRESHEN_TIMEOUT_MS, true);
        DataList browseDataList = (DataList) browseList;
        browseDataList.startAutoRefresh$ar$ds();
        DataList filteredBrowseList = browseDataList.filter$ar$class_merging(new InterestPickerBrowseFilter(this.relatedEntitiesMap, this.subscribedFromSearch, this.entryPointAppId));
        // On the filtered list's next refresh, BrowseListRefreshedCallback hides the placeholder
        // chips.
        Futures.addCallback(DataListUtil.whenDataListNextRefreshed(filteredBrowseList, false), new BrowseListRefreshedCallback(), this.pauseAsyncScope.token());
        this.browseAdapter = new BrowseAdapter();
        // The adapter's own loading view is off; the separate placeholder-chip grid shows loading
        // instead.
        this.browseAdapter.setSupportsLoadingView$ar$ds(false);
        this.browseAdapter.setDataList$ar$ds(filteredBrowseList);
        InterestPickerUtil.setGenericErrorViewProvider(getContext(), this.browseAdapter);
        this.browseGridRecyclerView.setAdapter(this.browseAdapter);
        this.browseGridRecyclerView.addOnScrollListener(new DividerScrollListener());
        // Continuation pages of the grid are preloaded as the user scrolls; onDismiss stops this
        // listener.
        this.continuationPreloadListener = new BrowseContinuationPreloadListener(this.browseGridRecyclerView);
        this.continuationPreloadListener.startListening();
        this.browseGridRecyclerView.setItemAnimator(new BrowseItemAnimator());
        this.pageViewOnScrollListener = new MaxPageSeenScrollListener();
        this.browseGridRecyclerView.addOnScrollListener(this.pageViewOnScrollListener);
        this.maxPageSeen = 0;
        InterestPickerFollowTreeEvent.Listener listener = new InterestPickerFollowTreeEvent.Listener() {
            @Override
            public final void onEventReceived(boolean isFollow, boolean isFromSearch, String appId, String appTitle, String browseNodeId, String browseNodeTitle, int mostRecentIndexSeen, String eventEntryPointAppId) {
            }
        };
        // The event listener needs a host view: the fragment's view, or else the dialog's content
        // view.
        View view2 = getView();
        if (view2 == null) {
            if (getDialog() != null) {
                view2 = getDialog().findViewById(android.R.id.content);
            } else {
                view2 = null;
            }
        }
        // Throws NullPointerException here if neither host view was found.
        view2.getClass();
        EventSender.addListenerInternal(R.id.tiktok_event_fragment_listeners, view2, InterestPickerFollowTreeEvent.class, listener);
        // The controller gets suppliers for the dismiss bar and sheet behavior, and a callback to
        // refresh the divider.
        this.searchController = new InterestPickerSearchController(getContext(), view, this.bridge, this.browseGridRecyclerView, () -> this.dismissBottomBar, this::getBehavior, this::updateDividerVisibility);
        InterestPickerSearchController controller = this.searchController;
        // Lets the search button take focus on touch, not just from keys.
        controller.rootView.findViewById(R.id.search_bar_button).setFocusableInTouchMode(true);
        controller.title = controller.rootView.findViewById(R.id.follow_dialog_title);
        controller.subtitle = controller.rootView.findViewById(R.id.follow_dialog_subtitle);
        // Center the search bar within the max content width, keeping at least the standard padding.
        int sideMargin = Math.max((controller.context.getResources().getDisplayMetrics().widthPixels - LayoutUtil.getMaxContentWidth(controller.context)) / 2, controller.context.getResources().getDimensionPixelSize(R.dimen.card_inner_content_three_halves_padding));
        // Example of the margin above: 1600 px screen, 1200 px max content gives 200 px per side;
        // on a 400 px screen with 600 px max content the result is -100, so the padding dimension
        // wins.
        View searchFrame = controller.rootView.findViewById(R.id.search_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchFrame.getLayoutParams();
        layoutParams.setMarginStart(sideMargin);
        layoutParams.setMarginEnd(sideMargin);
        searchFrame.setLayoutParams(layoutParams);
        // The back_button view is reused as a static search icon: unrotated and skipped by
        // accessibility, since the query field carries the hint.
        ImageView searchIcon = (ImageView) controller.rootView.findViewById(R.id.back_button);
        searchIcon.setImageDrawable(ContextCompat.getDrawable(controller.context, R.drawable.quantum_ic_search_vd_theme_24));
        searchIcon.setRotation(0.0f);
        searchIcon.setContentDescription(controller.context.getString(R.string.search_button_description));
        searchIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        controller.queryView = (EditText) controller.rootView.findViewById(R.id.query);
        // The dimension is already in pixels, so the size is set in px units to avoid scaling it
        // twice.
        controller.queryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, controller.context.getResources().getDimensionPixelSize(R.dimen.gn_text_size_S));
        controller.queryView.setHint(controller.context.getString(R.string.search_toolbar_hint));
        controller.queryView.setHintTextColor(ContextCompat.getColor(controller.context, R.color.text_color_secondary));
        // No extract UI keeps the full-screen editor from covering the dialog in landscape; the
        // action key shows as search.
        controller.queryView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
        controller.queryView.setBackground(null);
        controller.queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including programmatic setText(""), reruns the suggestion query with
                // the full current text.
                controller.updateSearchSuggestions(s.toString());
            }
        });
        // Returning true consumes the search action after the keyboard is hidden.
        controller.queryView.setOnEditorActionListener((textView, actionId, event) -> {
            hideKeyboard(textView);
            return true;
        });
        // Losing focus, for example through cancel's clearFocus, also hides the keyboard.
        controller.queryView.setOnFocusChangeListener((focusedView, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(focusedView);
            }
        });
        controller.searchSuggestionsListRecyclerView = (RecyclerView) controller.rootView.findViewById(R.id.search_suggestion_recycler_view);
        // With no item animator, suggestion updates apply without change animations.
        controller.searchSuggestionsListRecyclerView.setItemAnimator(null);
        controller.searchSuggestionsListRecyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting to drag the suggestion list dismisses the keyboard so more results
                // show.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(controller.queryView);
                }
            }
        });
        controller.searchSuggestionsListRecyclerView.setLayoutManager(new LinearLayoutManager(controller.context));
        NSInject.get(A2TaggingUtil.class).updateViewA2Tag(controller.searchSuggestionsListRecyclerView, NSInject.get(A2ContextFactory.class).fromPath(NSInject.get(InterestPickerBridge.class).getSearchA2Path()));
        // Error and empty states are enabled for suggestions, unlike the browse adapter, and diff
        // changes let updates apply by item difference.
        RecyclerViewAdapter suggestionsAdapter = new RecyclerViewAdapter();
        suggestionsAdapter.setSupportsErrorView$ar$ds(true);
        suggestionsAdapter.setSupportsEmptyView$ar$ds(true);
        suggestionsAdapter.setAllowDiffChanges$ar$ds();
        controller.searchSuggestionsAdapter = suggestionsAdapter;
        NSLoadingViewProvider loadingViewProvider = new NSLoadingViewProvider();
        loadingViewProvider.viewResId = R.layout.interest_picker_search_loading;
        controller.searchSuggestionsAdapter.loadingViewProvider = loadingViewProvider;
        controller.searchSuggestionsAdapter.emptyViewProvider = new NSEmptyViewProvider();
        InterestPickerUtil.setGenericErrorViewProvider(controller.context, controller.searchSuggestionsAdapter);
        controller.searchSuggestionsListRecyclerView.setAdapter(controller.searchSuggestionsAdapter);
        // Runs the empty query once so suggestions appear before the user types.
        controller.updateSearchSuggestions("");
        controller.cancelButton = controller.rootView.findViewById(R.id.cancel);
        // Cancel empties the query, which reruns suggestions for "", then drops focus and hides
        // the keyboard.
        controller.cancelButton.setOnClickListener(clickedView -> {
            controller.queryView.setText("");
            controller.queryView.clearFocus();
            hideKeyboard(controller.queryView);
        });
        controller.clearButton = (ImageView) controller.rootView.findViewById(R.id.clear_button);
        controller.clearButton.setColorFilter(ContextCompat.getColor(controller.context, R.color.text_color_secondary));
        // Clear only empties the text; focus and keyboard stay so the user can type again.
        controller.clearButton.setOnClickListener(clickedView -> controller.queryView.setText(""));
    }

    private static void hideKeyboard(View view) {
        // Uses the given view's window token, so the view must be attached; a missing input
        // service is skipped.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Records the first entity, drops observers from any earlier related list, then waits for the
     * current account's combined subscriptions list to refresh before building the new one. The
     * callback uses searchController, so onViewCreated must have run by the time it fires.
     */
    public final void setFirstEntity(String appId, String title) {
        this.firstAppId = appId;
        this.firstTitle = title;
        DataList dataList = this.preloadedDataList;
        if (dataList != null) {
            dataList.unregisterAllDataObservers();
        }
        Futures.addCallback(DataListUtil.whenDataListNextRefreshed(NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCache.class).combinedSubscriptionsList(), false), new FirstEntitySubscriptionsCallback(appId), this.pauseAsyncScope.token());
    }

    public final void updateDividerVisibility() {
        // The divider shows while the grid is scrolled
        // away from the top or is not visible. INVISIBLE keeps the divider's layout space, so
        // content does not shift.
        if (!RecyclerViewUtil.isScrolledToTop(this.browseGridRecyclerView.getLayoutManager()) || this.browseGridRecyclerView.getVisibility() != View.VISIBLE) {
            this.divider.setVisibility(View.VISIBLE);
        } else {
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected final int getScrollingViewGroupResId() {
        // The browse grid scrolls under the dismiss bar, as getBottomViewGroupForAlignment says.
        return R.id.browse_topics_grid_recycler_view;
    }

    @Override
    public final ViewGroup getBottomViewGroupForAlignment() {
        // The browse grid is the view the dismiss bar aligns against.
        return this.browseGridRecyclerView;
    }

    @Override
    public final View getCustomTopCornersView() {
        // Null until onViewCreated finds the top_corners view.
        return this.topCorners;
    }

    /**
     * Fires once, on the filtered browse list's next refresh.
     */
    final class BrowseListRefreshedCallback implements FutureCallback {
        BrowseListRefreshedCallback() {
        }

        @Override
        public final void onSuccess(Object result) {
            // GONE, not INVISIBLE, so the placeholder grid gives up its space to the browse grid.
            InterestPickerDialogFragment.this.loadingChipsRecyclerView.setVisibility(View.GONE);
        }

        @Override
        public final void onFailure(Throwable t) {
            // Unchecked throwables are rethrown as they are; checked ones are wrapped in
            // RuntimeException.
            Throwables.throwIfUnchecked(t);
            throw new RuntimeException(t);
        }
    }

    /**
     * Each scroll of the browse grid rechecks the divider.
     */
    final class DividerScrollListener extends RecyclerView$OnScrollListener {
        DividerScrollListener() {
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            InterestPickerDialogFragment.this.updateDividerVisibility();
        }
    }

    final class BrowseContinuationPreloadListener extends RecyclerViewContinuationPreloadListener {
        BrowseContinuationPreloadListener(RecyclerView recyclerView) {
            super(recyclerView);
        }

        /** Continuations load under the pause scope's token, as the browse list's other loads do. */
        @Override
        protected final AsyncToken getLoadAsyncToken() {
            return InterestPickerDialogFragment.this.pauseAsyncScope.token();
        }
    }

    /**
     * Rechecks the divider after each item animation, so items added or removed without a scroll
     * still update it.
     */
    final class BrowseItemAnimator extends DefaultItemAnimator {
        BrowseItemAnimator() {
        }

        @Override
        public final void onAnimationFinished(RecyclerView$ViewHolder holder) {
            super.onAnimationFinished(holder);
            InterestPickerDialogFragment.this.updateDividerVisibility();
        }
    }

    final class FirstEntitySubscriptionsCallback implements FutureCallback {
        /**
         * Captured at request time, so a later setFirstEntity call does not change which entity
         * this callback loads for.
         */
        private final String appId;

        FirstEntitySubscriptionsCallback(String appId) {
            this.appId = appId;
        }

        @Override
        public final void onFailure(Throwable t) {
        }

        @Override
        public final void onSuccess(Object input) {
            DataList subscriptionList = (DataList) input;
            // The related list for the first entity is filtered against topics subscribed from
            // search and the loaded subscriptions, then replaces the search suggestions.
            InterestPickerDialogFragment.this.preloadedDataList = InterestPickerDialogFragment.this.bridge.getLiveDataListForTopicLikeCard(this.appId, InterestPickerDialogFragment.this.getContext()).filter$ar$class_merging(new InterestPickerRelatedFilter(InterestPickerDialogFragment.this.subscribedFromSearch, subscriptionList));
            InterestPickerDialogFragment.this.searchController.searchSuggestionsAdapter.setDataList$ar$ds(InterestPickerDialogFragment.this.preloadedDataList);
        }
    }

    final class LoadingChipsAdapter extends RecyclerView$Adapter {
        LoadingChipsAdapter() {
        }

        @Override
        public final int getItemCount() {
            // Four rows of placeholders; with 3 items per row that is 12 chips.
            return InterestPickerUtil.getNumBrowseItemsPerRow(InterestPickerDialogFragment.this.getContext()) * 4;
        }

        @Override
        public final void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
        }

        @Override
        public final RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.interest_picker_loading_card, parent, false)) {
            };
        }
    }

    final class MaxPageSeenScrollListener extends PageViewOnScrollListener {
        MaxPageSeenScrollListener() {
        }

        /** Pages are not logged one by one: the furthest position seen is logged when the dialog pauses. */
        @Override
        public final void onPageView(int pageIndex) {
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Keeps the furthest position seen. Example: with positions 0 to 8 visible it becomes
            // 8, and scrolling back up leaves it at 8; an empty grid's -1 never lowers it below 0.
            InterestPickerDialogFragment.this.maxPageSeen = Math.max(((GridLayoutManager) InterestPickerDialogFragment.this.browseGridRecyclerView.getLayoutManager()).findLastVisibleItemPosition(), InterestPickerDialogFragment.this.maxPageSeen);
        }
    }

    final class BrowseSpanSizeLookup extends GridLayoutManager$SpanSizeLookup {
        BrowseSpanSizeLookup() {
        }

        @Override
        public final int getSpanSize(int position) {
            // A footer spans the full row, e.g. 3 columns with 3 items per row; every other item
            // takes one column.
            if (InterestPickerDialogFragment.this.browseAdapter.getDataItem(position).isFooter) {
                return InterestPickerUtil.getNumBrowseItemsPerRow(InterestPickerDialogFragment.this.getContext());
            }
            return 1;
        }
    }

    final class BrowseAdapter extends RecyclerViewAdapter {
        BrowseAdapter() {
        }
    }

    static {
        NO_OP = 0;
        FRESHEN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    }
}
