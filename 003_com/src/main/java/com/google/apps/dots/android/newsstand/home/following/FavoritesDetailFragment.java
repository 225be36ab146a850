/*
 * Shows the detail list for one favorites group. The view is wired in onViewCreated, and the card
 * list is rebuilt from the fragment state when the state really changes and on every resume. The
 * state's group supplies the toolbar title, an analytics context and a card list. That list is
 * wrapped in an editable collection group with a subscription commit handler and followed by a
 * bottom spacer card. A separate async scope derived from the lifetime scope is restarted on each
 * real state change. A floating button records its click for analytics and then opens search.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.collection.layout.CollectionLayoutGroup;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.SupportsPullToRefresh;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.PullToRefreshHelper;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public class FavoritesDetailFragment extends Hilt_FavoritesDetailFragment<FavoritesDetailFragmentState> implements SupportsPullToRefresh {
    private static final Logd LOGD = Logd.get(FavoritesDetailFragment.class);
    /**
     * Created in onViewCreated. updateAdapter dereferences it without a null check, so the list
     * must not be rebuilt before the view exists.
     */
    private CollectionDataAdapter adapter;
    /**
     * Child of lifetimeScope, created once in the constructor and restarted in updateViews
     * whenever the state actually changes.
     */
    private final AsyncScope groupScope;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private FloatingActionButton floatingActionButton;
    private PullToRefreshHelper pullToRefreshHelper;
    private NSRecyclerView recyclerView;
    private View snackbarAnchor;
    private SwipeRefreshLayout swipeRefreshLayout;

    public FavoritesDetailFragment() {
        // Uses the GM3 layout only when the experimental GM3 UI flag is on; otherwise it uses the
        // classic layout.
        super(null, "FavoritesDetailFragment_state", true != ExperimentalFeatureUtils.isGm3UiEnabled() ? R.layout.favorites_detail_fragment : R.layout.favorites_detail_fragment_gm3);
        groupScope = lifetimeScope.inherit();
    }

    private final void updateAdapter() {
        if (state() == null) {
            return;
        }
        CardGroupBuilder cardGroupBuilder = new NSCardGroupBuilder();
        FavoritesFilteredGroup favoritesGroup = state().favoritesGroup;
        groupScope.token();
        // The group's detail list is narrowed by EditableFilter before it is wrapped, so the
        // collection group only ever sees the filtered cards.
        DataList cardList = favoritesGroup.getDetailCardList(getContext(), true).filter$ar$class_merging(new EditableFilter());
        EditableCardGroup cardGroup = new CollectionLayoutGroup(getActivity(), cardList);
        cardGroup.commitHandler$ar$class_merging = new SubscriptionCommitHandler(account(), lifetimeScope.token(), getNSActivity());
        // The edit filter must exist before editList is built, because editList filters groupList
        // through it. The monitored list then points at that same filtered list.
        cardGroup.editFilter = new EditableCardGroup.EditFilter(cardGroup);
        cardGroup.editList = cardGroup.groupList.filter$ar$class_merging(cardGroup.editFilter);
        cardGroup.monitoredGroupList = cardGroup.editList;
        cardGroup.placeHolderCardLayoutResId = R.layout.card_source_item_favorites_detail_placeholder;
        cardGroupBuilder.append(cardGroup);
        // The spacer card is appended after the group, so it always sits last in the list. Its
        // height is the favorites_detail_bottom_spacer_height dimension converted to pixels.
        Data spacerData = NSCardGroupBuilder.makeCard$ar$ds(R.layout.card_header_spacer);
        spacerData.put(CardSpacer.DK_HEIGHT_PX, Integer.valueOf(getResources().getDimensionPixelSize(R.dimen.favorites_detail_bottom_spacer_height)));
        cardGroupBuilder.append(spacerData);
        RecyclerViewAdapter adapter = this.adapter;
        // The builder is refreshed before its card list is handed to the adapter. The full notify
        // then redraws every row, and updatePullToRefresh runs against the new list.
        cardGroupBuilder.refresh();
        adapter.setDataList(cardGroupBuilder.cardList());
        this.adapter.notifyDataSetChanged();
        pullToRefreshHelper.updatePullToRefresh();
    }

    private final void updateToolbar() {
        // onViewCreated calls this whether or not a state is set yet. Each guard turns the call
        // into a no-op when the app bar or the state is missing.
        if (appBarLayout == null) {
            return;
        }
        if (state() == null) {
            return;
        }
        updateToolbar(appBarLayout, state().favoritesGroup.getTitle(getContext()), false);
    }

    @Override
    protected final A2Context a2Context(A2Path parentPath) {
        FavoritesFilteredGroup favoritesGroup;
        if (state() == null) {
            favoritesGroup = null;
        } else {
            favoritesGroup = state().favoritesGroup;
        }
        // Returns null when there is no state, no group, or a group without an A2 path. Otherwise
        // the context is built from the group's path by the injected factory.
        return (favoritesGroup == null || favoritesGroup.getA2Path() == null) ? null : NSInject.get(A2ContextFactory.class).fromPath(favoritesGroup.getA2Path());
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, using the app bar that onViewCreated already looked up.
        setUpToolbarActions$ar$ds(appBarLayout, false, 6, 8);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the card list on every resume as well as on state changes. This relies on
        // onViewCreated having created the adapter and the pull-to-refresh helper.
        updateAdapter();
    }

    @Override
    public final void onViewCreated(View view) {
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        floatingActionButton = (FloatingActionButton) view.findViewById(R.id.floating_action_button);
        snackbarAnchor = view.findViewById(R.id.snackbar_anchor);
        // Must exist before setUpPullToRefresh below and before any updateAdapter call, because
        // updateAdapter calls updatePullToRefresh on it.
        pullToRefreshHelper = new PullToRefreshHelper(getContext(), swipeRefreshLayout, FavoritesDetailFragment$$ExternalSyntheticLambda1.INSTANCE, new FavoritesDetailFragment$$ExternalSyntheticLambda2(), FavoritesDetailFragment$$ExternalSyntheticLambda3.INSTANCE);
        recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
        // Sets the title now if a state is already present; later state changes reach the toolbar
        // through updateViews.
        updateToolbar();
        CollectionDataAdapter cDA = new CollectionDataAdapter();
        adapter = cDA;
        recyclerView.setAdapter(cDA);
        recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
        pullToRefreshHelper.setUpPullToRefresh();

        floatingActionButton.show();
        floatingActionButton.setImageResource(R.drawable.coloredicons_cic_create_36);
        floatingActionButton.setContentDescription(NSDepend.getStringResource(R.string.add_to_library));
        // Opens search with the favorites zero state, tracking the click first.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FavoritesDetailFragment fragment = FavoritesDetailFragment.this;
                A2Path buttonA2Path = A2Elements.create(DotsConstants$ElementType.FLOATING_ACTION_BUTTON);
                NSInject.get(A2Elements.class).setActionType$ar$ds$fb0f55b5_0(buttonA2Path, DotsConstants$ActionType.SEARCH_ACTION);
                Trackable$ContextualAnalyticsEvent analyticsEvent = new ViewClickEvent().fromViewExtendedByA2Path(fragment.rootView, buttonA2Path);
                // The event is tracked before search starts, and the same event object is then
                // passed to the search intent as its referrer.
                analyticsEvent.track$ar$ds$26e7d567_0(false);
                SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(fragment.getNSActivity());
                searchIntentBuilder.useFavoriteZeroState = true;
                searchIntentBuilder.overridePendingTransition$ar$ds(android.R.anim.fade_in, android.R.anim.fade_out);
                searchIntentBuilder.setReferrer$ar$ds$4ef4b33_0(analyticsEvent);
                searchIntentBuilder.start();
            }
        });
    }

    @Override
    public final void updateViews(FavoritesDetailFragmentState currentState, FavoritesDetailFragmentState newState) {
        // Skips work only when the new state is non-null and equal to the current one, and
        // equality compares just the groups. For example, two states wrapping equal groups return
        // here, while a null new state falls through to the updates.
        if (newState != null && Objects.equal(newState, currentState)) {
            return;
        }
        // The scope is restarted before the toolbar and list are rebuilt, so work for the new
        // group runs in a fresh scope.
        groupScope.restart$ar$ds();
        updateToolbar();
        updateAdapter();
    }

    @Override
    public final ViewGroup getFullscreenContainer() {
        return coordinatorLayout;
    }

    @Override
    protected final boolean getHasOptionsMenu() {
        return false;
    }

    @Override
    protected final Logd logd() {
        return LOGD;
    }

    @Override
    public final ViewGroup getListContainer() {
        return recyclerView;
    }

    @Override
    public final ImmutableList getUiComponents() {
        // Registers the snackbar anchor and the floating button for edge-to-edge handling, both
        // with the same component value.
        return ImmutableList.of(new EdgeToEdgeUtil$UiComponent(snackbarAnchor, 2), new EdgeToEdgeUtil$UiComponent(floatingActionButton, 2));
    }

    @Override
    public final void onPulledToRefresh(boolean withAnimation) {
    }

    @Override
    public final void triggerPullToRefresh$ar$ds() {
    }
}
