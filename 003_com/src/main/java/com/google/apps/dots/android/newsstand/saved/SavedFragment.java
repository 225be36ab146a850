/*
 * Shows the saved edition inside a coordinator layout. onViewCreated finds the coordinator, the
 * app bar and the page container, sets the toolbar title, and gives the child PlainEditionFragment
 * an initial state for SAVED_EDITION. These references then serve the edge-to-edge hooks: the
 * coordinator is the container, the edition fragment supplies the recycler view, and the page
 * container is the single UI component. Toolbar actions are set up in onViewStateRestored, after
 * the base restores state. Both update methods do nothing.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.collect.ImmutableList;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;

public class SavedFragment extends Hilt_SavedFragment {
  private static final Logd logger = Logd.get(SavedFragment.class);
  private CoordinatorLayout coordinatorLayout;
  private AppBarLayout appBarLayout;
  private View pageContainer;
  private PlainEditionFragment editionFragment;

  public SavedFragment() {
    // Passes null, the key under which state is saved, and a layout resource to the base.
    super(null, "SavedFragment_state", 2131560079);
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public ViewGroup getEdgeToEdgeContainer() {
    return coordinatorLayout;
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Uses appBarLayout, so it depends on onViewCreated having assigned it before view state is
    // restored.
    setUpToolbarActions(appBarLayout, 6, 8);
  }

  @Override
  protected Logd logd() {
    return logger;
  }

  @Override
  public RecyclerView getEdgeToEdgeRecyclerView() {
    // Dereferences editionFragment, so calling it before onViewCreated fails.
    return editionFragment.recyclerView;
  }

  @Override
  public ImmutableList getUiComponents() {
    return ImmutableList.of(new EdgeToEdgeUtil$UiComponent(pageContainer, 2));
  }

  @Override
  public void onViewCreated(View view) {
    coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
    appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
    updateToolbar(appBarLayout, getString(2131952763), false);
    // The page container is looked up inside the coordinator, not in the root view.
    pageContainer = coordinatorLayout.findViewById(R.id.page_container);
    editionFragment = (PlainEditionFragment) getChildFragmentManager().findFragmentById(R.id.edition_fragment);
    // The initial state is set right after the child fragment is found, using the default spacer
    // type and 30 for the collection display.
    editionFragment.setInitialState(new PlainEditionFragmentState(EditionUtil.SAVED_EDITION,
        new CollectionDisplayConfig(CardSpacer$SpacerType.DEFAULT, 30)));
  }

  @Override
  public void updateViews(SavedFragmentState now, SavedFragmentState then) {}

  @Override
  public void updateState(Object now, Object then) {}
}
