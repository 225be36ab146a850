package com.google.android.libraries.play.widget.fireball;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.play.widget.fireball.data.DataTree;

import java.util.List;

/**
 * The play fireball widget library's view: a horizontal bar of tags ({@code R.id.tags_recycler_view}) showing a {@link DataTree} through
 * its {@link FireballViewModel}. {@code N} is the app's analytics node type; the view keeps none.
 */
public class FireballView<N> extends FrameLayout {
  private final FireballViewModel viewModel = new FireballViewModel();

  public FireballView(Context context) {
    this(context, null);
  }

  public FireballView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    RecyclerView tagsRecyclerView = new RecyclerView(context);
    tagsRecyclerView.setId(R.id.tags_recycler_view);
    tagsRecyclerView.setLayoutManager(
        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    tagsRecyclerView.setAdapter(viewModel.adapter);
    tagsRecyclerView.addItemDecoration(viewModel.itemDecoration);
    addView(tagsRecyclerView);
  }

  public final FireballViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the tree with the given tags selected (null: none). */
  public final void setData(DataTree dataTree, List<String> selectedTagIds) {
    viewModel.setData(dataTree, selectedTagIds);
  }

  /** Keeps which groups may collapse and which start expanded; this view collapses nothing. */
  public final void updateGroupCollapsibility(int collapsibleGroupFlags, int expandedGroupFlags) {
    viewModel.collapsibleGroupFlags = collapsibleGroupFlags;
    viewModel.expandedGroupFlags = expandedGroupFlags;
  }
}
