/*
 * Lists all suggestions for one section. applyState runs on each state update: it sets the toolbar
 * from the query and replaces the adapter's list with a new auto-refreshing suggestion list whose
 * section is the state's label. onViewCreated builds the vertical list and adapter, registers a
 * refresh callback on the event bus and sets toolbar actions. onDestroyView unregisters that
 * callback.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.android.apps.magazines.R;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

import unnamed.DialogHelper;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.EventBus;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.SuggestAllRefreshCallback;
import unnamed.ScrollCallback;
import unnamed.SuggestAllAdapterListener;

public class SuggestAllFragment
    extends Hilt_SuggestAllFragment<SuggestAllState> {
  /** Injected (Hilt_SuggestAllFragment). */
  public ActionMessageFillerUtil actionMessageFillerUtil;

  private static final Logd LOGGER = Logd.get(SuggestAllFragment.class);
  /**
   * Set in onViewCreated; onDestroyView unregisters it only when it is non-null.
   */
  Runnable refreshRunnable;
  private NSRecyclerView recyclerView;
  private AppBarLayout appBar;
  public RecyclerViewAdapter suggestionsAdapter;
  public DialogHelper dependencies;
  public final Runnable scrollCallback;

  public SuggestAllFragment() {
    // No default state is given (null); state is saved under "SuggestAllState_state".
    super(null, "SuggestAllState_state", R.layout.suggest_all_fragment);
    fragmentOptions.apply();
    this.scrollCallback = new ScrollCallback(this);
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  /**
   * Each call builds and starts a new list and replaces the adapter's old one. It requires
   * onViewCreated to have set appBar and suggestionsAdapter first.
   */
  public final void applyState(SuggestAllState state) {
    updateToolbar(this.appBar, state.query, false);
    getContext();
    SearchSuggestListImpl suggestionsAdapter = new SearchSuggestListImpl(getContext());
    suggestionsAdapter.section = state.label;
    suggestionsAdapter.startAutoRefresh$ar$ds();
    this.suggestionsAdapter.setDataList(suggestionsAdapter);
  }

  @Override
  protected final Logd logd() {
    return LOGGER;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    if (this.refreshRunnable != null) {
      // The bus is looked up again through NSInject rather than kept from onViewCreated.
      EventBus eventBus = NSInject.get(EventBus.class);
      eventBus.unregister(this.refreshRunnable);
    }
  }

  @Override
  public final void onViewCreated(View view) {
    this.recyclerView = (NSRecyclerView) view.findViewById(R.id.suggest_all_results_list);
    NSRecyclerView nSRecyclerView = this.recyclerView;
    getContext();
    nSRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.recyclerView.ae(null);
    this.suggestionsAdapter = new RecyclerViewAdapter();
    this.suggestionsAdapter.itemListener = new SuggestAllAdapterListener(this);
    this.appBar = (AppBarLayout) view.findViewById(R.id.toolbar_layout);
    EventBus eventBus = NSInject.get(EventBus.class);
    SuggestAllRefreshCallback suggestAllRefreshCallback = new SuggestAllRefreshCallback(this);
    eventBus.register(suggestAllRefreshCallback);
    this.refreshRunnable = suggestAllRefreshCallback;
    // The adapter is attached only after its item listener is set.
    this.recyclerView.setAdapter(this.suggestionsAdapter);
    setUpToolbarActions(this.appBar, 6, 8);
  }

  @Override
  public final void updateViews(SuggestAllState state, SuggestAllState previousState) {
    // Every update rebuilds the list, whatever the previous state was.
    applyState(state);
  }
}
