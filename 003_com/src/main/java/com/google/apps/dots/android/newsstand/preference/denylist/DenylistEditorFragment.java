/*
 * Lists the user's hidden topics in a recycler view. onViewCreated finds the layout views, titles
 * the toolbar and feeds a CollectionDataAdapter with the account's combined denylist, together
 * with an empty-state card and an error view. onActivityCreated then adds toolbar actions to the
 * app bar found earlier, and onDestroyView detaches the adapter before the view goes away. The
 * state type holds nothing, so updateViews and onSavedStateChanged have no work to do.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.R;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import unnamed.DialogHelper;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSEmptyViewProvider;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.ListDecoration;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;
import javax.inject.Inject;

public class DenylistEditorFragment
    extends Hilt_DenylistEditorFragment<DenylistEditorFragment$State>
{
    // Injected by Hilt_DenylistEditorFragment.
    @Inject public ActionMessageFillerUtil actionMessageFillerUtil;
    @Inject public A2ContextFactory a2ContextFactory;
    @Inject public Context appContext;
    /**
     * Gives the account-scoped data source whose combinedDenylistList feeds the adapter.
     */
    @Inject public AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0 dataSourceAccountProvider$ar$class_merging;

    private static final String stateKey = "DenylistEditorFragment_state";
    private static final Logd logger = Logd.get(DenylistEditorFragment.class);

    public Context context;
    private CoordinatorLayout coordinatorLayout;
    private NSRecyclerView recyclerView;
    private AppBarLayout appBarLayout;
    public CollectionDataAdapter adapter;
    public DialogHelper messageHelper;

    public DenylistEditorFragment()
    {
        // Passes no initial state, the state key above and a fixed layout resource id.
        super(null, stateKey, 2131558886);
    }

    @Override
    protected final boolean requiresAccount() { return false; }

    @Override
    protected final boolean getHasOptionsMenu() { return false; }

    @Override
    protected final A2Context a2Context(A2Path parentPath) {
      // The analytics path uses the editor collection element type and does not depend on
      // parentPath.
      A2Path path = A2Elements.create(DotsConstants$ElementType.BLACKLIST_EDITOR_COLLECTION);
      return a2ContextFactory.fromPath(path);
    }

    @Override
    public final ViewGroup getEdgeToEdgeContainer() {
        return coordinatorLayout;
    }
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses appBarLayout, which onViewCreated assigns.
        setUpToolbarActions(appBarLayout, 6, 8);
    }

    @Override
    protected final Logd logd() {
        return logger;
    }
  @Override
  public final RecyclerView getEdgeToEdgeRecyclerView() { return recyclerView; }

  @Override
  public final void onDestroyView()
  {
      // The adapter is detached before the base class tears down the view; the next onViewCreated
      // creates a fresh one.
      recyclerView.setAdapter(null);
      super.onDestroyView();
  }

    @Override
    public final void onViewCreated(View view) {
        // The views are looked up first because the toolbar title, the adapter and the later
        // onActivityCreated all use them.
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
        recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        updateToolbar(appBarLayout, getString(R.string.hidden_topics_preference_title), false);

        adapter = new CollectionDataAdapter();
        NSEmptyViewProvider config = new NSEmptyViewProvider();
        // The empty state card uses the hidden_topics_no_items string and is shown when the
        // denylist has no rows.
        config.emptyMessageData = ActionMessageFillerUtil.makeStandardEmptyCardData$ar$ds$2222da8c_0(
                requireContext(),
                0,
                R.string.hidden_topics_no_items);
        adapter.emptyViewProvider = config;
        // Load errors show the view that DenylistEditorFragment$1 builds for this fragment.
        adapter.errorViewProvider = new DenylistEditorFragment$1(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDecoration());
        // The data is set last, after the empty and error providers are in place, so the adapter
        // has both ready for its first result.
        adapter.setDataList(dataSourceAccountProvider$ar$class_merging.get(account()).combinedDenylistList());
    }

    @Override
    public final void updateViews(DenylistEditorFragment$State oldState,
            DenylistEditorFragment$State newState) {}

    @Override
    public final void onSavedStateChanged(Object oldSavedState,
            Object newSavedState) {}
}
