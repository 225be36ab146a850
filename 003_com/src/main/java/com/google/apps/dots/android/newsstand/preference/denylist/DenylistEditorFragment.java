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

import unnamed.CollectionLoader;
import unnamed.CollectionLoaderFactory;
import unnamed.A2Paths;
import unnamed.DialogHelper;
import unnamed.CardListAdapter;
import unnamed.EmptyStateConfig;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.ListDecoration;
import unnamed.DataSourceAccountProvider;
import unnamed.DenylistClickListener;
import unnamed.CollectionType2;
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
    @Inject public AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0 dataSourceAccountProvider$ar$class_merging;

    private static final String stateKey = "DenylistEditorFragment_state";
    private static final Logd logger = Logd.get(DenylistEditorFragment.class);

    public CollectionLoaderFactory collectionLoaderFactory;
    public Context context;
    public DataSourceAccountProvider sourceFactory;
    private CoordinatorLayout coordinatorLayout;
    private NSRecyclerView recyclerView;
    private AppBarLayout appBarLayout;
    public CardListAdapter adapter;
    public DialogHelper messageHelper;

    public DenylistEditorFragment()
    {
        super(null, stateKey, 2131558886);
    }

    @Override
    protected final boolean requiresAccount() { return false; }

    @Override
    protected final CollectionLoader createLoader(A2Path parentPath) {
      A2Path path = A2Paths.forCollection(CollectionType2.BLACKLIST_EDITOR_COLLECTION);
      return collectionLoaderFactory.create(path);
    }

    @Override
    public final ViewGroup getEdgeToEdgeContainer() {
        return coordinatorLayout;
    }
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        applyToolbarInsets(appBarLayout, 6, 8);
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
      recyclerView.setAdapter(null);
      super.onDestroyView();
  }

    @Override
    public final void onViewCreated(View view) {
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
        recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        updateToolbar(appBarLayout, getString(R.string.hidden_topics_preference_title), false);

        adapter = new CardListAdapter();
        EmptyStateConfig config = new EmptyStateConfig();
        config.message = DialogHelper.createMessage(
                requireContext(),
                0,
                R.string.hidden_topics_no_items);
        adapter.emptyState = config;
        adapter.clickListener = new DenylistClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDecoration());
        adapter.setDataList(sourceFactory.forAccount(account()).getList());
    }

    @Override
    public final void updateViews(DenylistEditorFragment$State oldState,
            DenylistEditorFragment$State newState) {}

    @Override
    public final void onSavedStateChanged(DenylistEditorFragment$State oldSavedState,
            DenylistEditorFragment$State newSavedState) {}
}
