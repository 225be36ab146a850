/*
 * Shows the cards of one library group, chosen by the fragment's state, which starts out null.
 * State changes arrive through applyState, updateViews and onStateChanged. When the new state is
 * null or differs from the old one, applyState resets the group's property holder and rebinds the
 * app bar and the cards. Binding needs both the state and the views from onViewCreated, so
 * bindAppBar and bindCards return early until both exist. onViewCreated then binds the app bar,
 * and ae binds the cards. The data source filters subscriptions by the group's library section
 * filter.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.util.logd.Logd;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.R;

import j$.util.Objects;

import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;
import unnamed.CardAdapter;
import unnamed.CardConfig;
import unnamed.CardSetBuilder;
import unnamed.CardSource;
import unnamed.ConfigCallback;
import unnamed.DataSource;
import com.google.android.libraries.bind.data.DataList;
import unnamed.GroupCardFactory;
import unnamed.GroupTransform;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.LogTag;
import unnamed.ManageClickListener;
import unnamed.ManageDecoration;
import unnamed.ManageEmptyCallback;
import unnamed.ManageErrorCallback;
import unnamed.ManageLayoutManager;
import unnamed.PageController;
import com.google.android.libraries.bind.data.Data;
import unnamed.PropertyHolder;
import com.google.android.libraries.bind.data.BindAdapter;
import unnamed.SpacingDecoration;
import unnamed.StringResolver;
import unnamed.SubscriptionsProvider;
import unnamed.ToolbarHost;
import com.google.common.collect.ImmutableList;

/**
 * The management fragment for library groups.
 */
public class ManageLibraryGroupFragment extends Hilt_ManageLibraryGroupFragment<ManageLibraryGroupFragmentState>
    implements ToolbarHost {
  private static final Logd LOGD = Logd.get(ManageLibraryGroupFragment.class);
  public static final int INITIAL_INDEX = 0;

  /**
   * A child of the fragment's property holder, reset on each state change that applyState handles.
   */
  private final PropertyHolder groupHolder = propertyHolder.childHolder();

  private static final LogTag logger = LogTag.of(ManageLibraryGroupFragment.class);

  private CoordinatorLayout coordinatorLayout;
  private AppBarLayout appBarLayout;
  private SwipeRefreshLayout swipeRefreshLayout;
  private NSRecyclerView recyclerView;
  private PageController pageController;
  private CardAdapter adapter;
  private FloatingActionButton floatingButton;
  private View emptyView;

  /** No options menu: the app bar's search and settings buttons stand for it (onActivityCreated). */
  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  protected final boolean isToolbarVisible() {
    return false;
  }

  public ManageLibraryGroupFragment() {
    // The initial state is null, so createDataSource, bindAppBar and bindCards each check state()
    // before using the group.
    super(null, "ManageLibraryGroupFragment_state", R.layout.manage_library_group_fragment);
  }

  @Override
  protected final DataSource createDataSource(A2Path path) {
    // Returns null when there is no state yet or the group has no section filter. Otherwise, for
    // example with SOURCES, it returns the provider's list for that group's filter.
    FilteredLibraryGroup group = state() == null
        ? null
        : state().group;
    return group != null && group.librarySectionFilter() != null
        ? NSInject.get(SubscriptionsProvider.class).provide(group.librarySectionFilter())
        : null;
  }

  private final void bindAppBar() {
    // appBarLayout is null until onViewCreated, so a state applied earlier leaves the title for
    // onViewCreated to set.
    if (appBarLayout == null || state() == null) {
      return;
    }
    updateToolbar(appBarLayout,
        state().group.getTitle(requireContext()), false);
  }

  private final void bindCards() {
    // Apart from the state, this needs the adapter and the page controller; it returns until
    // onViewCreated has created them.
    if (state() == null || adapter == null || pageController == null) {
      return;
    }
    // Builds one card source followed by one spacer item, then hands the sections to the adapter.
    CardSetBuilder builder = new CardSetBuilder();
    builder.showSpacer = true;
    // The group's detail card list, called with true, is passed through GroupTransform before it
    // becomes the source.
    DataList dataSource = state().group.getDetailCardList(
        requireContext(), true).filter(new GroupTransform());
    CardConfig cardSource = new CardSource(dataSource);
    // The card factory gets the null path and snapshot from the two helpers below, along with the
    // property holder's token.
    cardSource.cardFactory = new GroupCardFactory(
        getAccountPath(), propertyHolder.token(), getAccountSnapshot());
    // The source filter is built from this card source itself. The filtered list is its source
    // list run through that filter, and the display list is that filtered list.
    cardSource.sourceFilter = new ConfigCallback(cardSource);
    cardSource.filteredList = cardSource.sourceList.filter(cardSource.sourceFilter);
    cardSource.displayList = cardSource.filteredList;
    cardSource.layoutResId = R.layout.manage_source_card_source;
    builder.addSource(cardSource);
    // The spacer item uses the card_shelf layout with the default space height in pixels, and it
    // is added after the card source.
    Data payload = new Data();
    payload.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_shelf);
    payload.put(CardSpacer.DK_HEIGHT_PX, getResources().getDimensionPixelSize(R.dimen.space_default));
    builder.addItem(payload);
    // prepare runs before build; after the sections are set, the adapter is told of the change and
    // the page controller loads.
    builder.prepare();
    adapter.setSections(builder.build());
    adapter.notifyChanged();
    pageController.load();
  }

  @Override
  public final void applyState(ManageLibraryGroupFragmentState oldState, ManageLibraryGroupFragmentState newState) {
    // A null new state always rebinds, even null to null. Two non-null states for the same group
    // are equal, so they are skipped.
    if (newState == null || !Objects.equals(newState, oldState)) {
      groupHolder.reset();
      bindAppBar();
      bindCards();
    }
  }

  /** The base's state hook (new state first) hands the change to applyState. */
  @Override
  public final void updateViews(ManageLibraryGroupFragmentState state, ManageLibraryGroupFragmentState oldState) {
    // updateViews receives the new state first, and applyState takes the old state first, so the
    // arguments are swapped here.
    applyState(oldState, state);
  }

  @Override
  public final void onStateChanged(Object _oldState, Object _newState) {
    // onStateChanged already passes the old state first, so the arguments are only cast.
    applyState((ManageLibraryGroupFragmentState) _oldState, (ManageLibraryGroupFragmentState) _newState);
  }

  @Override
  public final void ae() {
    // onViewCreated binds only the app bar. The cards are bound here or on a later state change,
    // because bindCards returns early while the adapter is null.
    super.ae();
    bindCards();
  }

  @Override
  public final void setRefreshing(boolean refreshing) {}

  @Override
  public final void onRetry() {}

  /** No file gives the account's A2 path here; the group's card factory is handed none. */
  private A2Path getAccountPath() {
    return null;
  }

  /** No file gives the account snapshot the group's card factory keeps; it is handed none. */
  private Object getAccountSnapshot() {
    return null;
  }

  @Override
  public final ViewGroup getEdgeToEdgeContainer() {
    return coordinatorLayout;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // appBarLayout is set in onViewCreated; if that has not run yet, null is passed.
    setUpToolbarActions(appBarLayout, 6, 8);
  }

  @Override
  protected final LogTag getLogger() {
    return logger;
  }

  @Override
  public final RecyclerView getEdgeToEdgeRecyclerView() {
    return recyclerView;
  }

  @Override
  public final ImmutableList getUiComponents() {
    return ImmutableList.of(new EdgeToEdgeUtil$UiComponent(floatingButton, 2),
        new EdgeToEdgeUtil$UiComponent(emptyView, 2));
  }

  @Override
  public final void onViewCreated(View view) {
    coordinatorLayout = view.findViewById(R.id.coordinator_layout);
    appBarLayout = view.findViewById(R.id.app_bar);
    swipeRefreshLayout = view.findViewById(R.id.swipe_container);
    floatingButton = view.findViewById(R.id.floating_button);
    emptyView = view.findViewById(R.id.empty_view);
    recyclerView = view.findViewById(R.id.recycler_view);
    // Unlike in the library fragment, load is not called here; bindCards calls it after it sets
    // the sections.
    pageController = new PageController(
        requireContext(), swipeRefreshLayout,
        new ManageEmptyCallback(),
        new ManageErrorCallback(),
        new ManageClickListener());

    // Sets the title for a state that was applied before the app bar existed.
    bindAppBar();
    adapter = new CardAdapter();
    recyclerView.ac(adapter);
    recyclerView.setLayoutManager(new ManageLayoutManager(recyclerView));
    recyclerView.addItemDecoration(new SpacingDecoration());

    pageController.attach();
    floatingButton.e(true);
    floatingButton.setImageResource(R.drawable.quantum_ic_add_vd_theme_24);
    floatingButton.setContentDescription(StringResolver.get(R.string.add_following_library_add_following_title));
    floatingButton.setOnClickListener(new ManageDecoration(this));
  }

  @Override
  protected final Logd logd() {
    return LOGD;
  }
}
