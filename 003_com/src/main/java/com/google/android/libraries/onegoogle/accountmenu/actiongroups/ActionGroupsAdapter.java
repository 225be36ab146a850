/*
 * Shows a flat list of action rows, built from nested groups, in a RecyclerView. The constructor
 * flattens every group into allActionItems and tags each item with its group index. That index is
 * also the item view type, so GroupsDividerDecoration can draw a divider wherever the type
 * changes. Adapter positions map to items through visibleActionsIndexes, a sorted list of indexes
 * into allActionItems. Attaching to a RecyclerView fills that list and registers the divider;
 * detaching clears the list and removes the divider, and bound rows may observe trailing-text
 * LiveData until they are recycled.
 */
package com.google.android.libraries.onegoogle.accountmenu.actiongroups;

import android.content.Context;
import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.onegoogle.accountmenu.actions.ActionViewHolder;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec.TrailingTextContent;
import com.google.android.libraries.onegoogle.actions.SimpleActionSpec;
import com.google.android.libraries.onegoogle.actions.SimpleActionViewHolder;
import com.google.android.libraries.onegoogle.common.LifecycleHelper;
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver;
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver.MaterialColorsAttributes;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import android.support.v7.widget.util.SortedListAdapterCallback;

/** Adapter for an action groups view */
public final class ActionGroupsAdapter extends RecyclerView.Adapter {

  private final Context context;
  private final OneGoogleVisualElements visualElements;
  public final ImmutableList<ActionItem> allActionItems; // List of all actions in groups.
  private final GroupsDividerDecoration groupsDividerDecoration;
  private final OneGoogleColorResolver colorResolver;
  private LifecycleOwner lifecycleOwner;
  private final int additionalHorizontalPadding;
  // Holds indexes of all visible actions.
  public final SortedList<Integer> visibleActionsIndexes =
      new SortedList<>(
          Integer.class,
          new SortedListAdapterCallback<Integer>(this) {

            // Orders by index into allActionItems, so visible rows keep the order of the flattened
            // groups; the SortedListAdapterCallback forwards each insertion or removal to this
            // adapter's notify methods.
            @Override
            public int compare(Integer index1, Integer index2) {
              return index1.compareTo(index2);
            }

            @Override
            public boolean areContentsTheSame(Integer index1, Integer index2) {
              return index1.equals(index2);
            }

            // Items are identified by their index value, so adding an index that is already
            // present updates the existing entry instead of inserting a second row.
            @Override
            public boolean areItemsTheSame(Integer index1, Integer index2) {
              return index1.equals(index2);
            }
          });

  public ActionGroupsAdapter(
      Context context,
      OneGoogleVisualElements visualElements,
      ImmutableList<ImmutableList<ActionSpec>> groups,
      int additionalHorizontalPadding) {
    // Throws NullPointerException right away when context is null.
    context.getClass();
    this.context = context;
    this.visualElements = visualElements;

    ImmutableList.Builder<ActionItem> allActionItemBuilder = ImmutableList.builder();
    // Each spec's group index becomes its ActionItem type: for groups [[a, b], [c]] the items are
    // (a, 0), (b, 0), (c, 1).
    for (int i = 0; i < groups.size(); i++) {
      ImmutableList<ActionSpec> group = groups.get(i);
      for (ActionSpec spec : group) {
        allActionItemBuilder.add(new ActionItem(spec, i));
      }
    }
    allActionItems = allActionItemBuilder.build();
    groupsDividerDecoration = new GroupsDividerDecoration(context);
    colorResolver = new OneGoogleColorResolver(context);
    this.additionalHorizontalPadding = additionalHorizontalPadding;
  }

  /**
   * Maps an adapter position through the visible indexes: with visibleActionsIndexes [0, 2],
   * position 1 returns allActionItems.get(2).
   */
  private ActionItem getActionItem(int position) {
    return allActionItems.get(visibleActionsIndexes.get(position));
  }

  @Override
  public int getItemCount() {
    return visibleActionsIndexes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returns the group index, which GroupsDividerDecoration compares between neighbouring
    // positions to find the first row of each group.
    return getActionItem(position).type;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Stored for onCreateViewHolder, which hands it to every new holder, so it must be set before
    // any holder is created.
    lifecycleOwner = LifecycleHelper.findLifecycleOwner(recyclerView);
    // Marks every item visible; each add notifies the adapter through the sorted list callback.
    for (int i = 0; i < allActionItems.size(); i++) {
      ActionSpec actionSpec = allActionItems.get(i).actionSpec;
      actionSpec.visibilityHandler();
      actionSpec.visibilityHandler();
      visibleActionsIndexes.add(i);
    }
    recyclerView.addItemDecoration(groupsDividerDecoration);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ActionViewHolder holder = (ActionViewHolder) viewHolder;
    ActionSpec spec = getActionItem(position).actionSpec;
    holder.simpleActionViewHolder.setActionSpec(
        SimpleActionSpec.newBuilder()
            .setId(spec.id())
            .setIcon(spec.icon())
            .setLabel(spec.label())
            .setOnClickListener(spec.onClickListener())
            .setVeId(spec.veId())
            .build());
    // The LiveData is kept on the holder so that onViewRecycled can remove the observer registered
    // here.
    holder.trailingTextContentLiveData = spec.trailingTextContentLiveData();
    if (holder.trailingTextContentLiveData != null) {
      holder.trailingTextContentLiveData.observe(
          holder.lifecycleOwner, (Optional<TrailingTextContent> trailingTextContent) -> holder.updateView(spec, trailingTextContent));
    } else {
      // Without LiveData the row is drawn once, with no trailing text.
      holder.updateView(spec, (Optional) Absent.INSTANCE);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Every holder gets the same four colors resolved from the context's theme, plus the padding
    // passed to the constructor.
    ActionViewHolder holder = new ActionViewHolder(context, lifecycleOwner, visualElements, viewGroup,
        SimpleActionViewHolder.ActionViewHolderAttributes.create(
            colorResolver.get(MaterialColorsAttributes.COLOR_ON_SURFACE),
            colorResolver.get(MaterialColorsAttributes.TEXT_PRIMARY),
            colorResolver.get(MaterialColorsAttributes.COLOR_PRIMARY_GOOGLE),
            colorResolver.get(MaterialColorsAttributes.COLOR_ON_PRIMARY_GOOGLE)));
    // Applies additional horizontal padding.
    holder.simpleActionViewHolder.addHorizontalPadding(additionalHorizontalPadding);
    return holder;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    for (ActionItem actionItem : allActionItems) {
      ActionSpec action = actionItem.actionSpec;
      action.visibilityHandler();
    }
    // Empties the list, so getItemCount drops to zero and a later attach can fill it again.
    visibleActionsIndexes.clear();
    recyclerView.removeItemDecoration(groupsDividerDecoration);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    ActionViewHolder holder = (ActionViewHolder) viewHolder;
    holder.simpleActionViewHolder.onViewRecycled();
    // Stops updates from the previous spec's LiveData before the holder is rebound to another
    // position.
    if (holder.trailingTextContentLiveData != null) {
      holder.trailingTextContentLiveData.removeObservers(holder.lifecycleOwner);
    }
  }

  /**
   * Pairs a spec with its group index; the index serves as the view type.
   */
  static final class ActionItem {
    public final ActionSpec actionSpec;
    public final int type;

    public ActionItem(ActionSpec actionSpec, int type) {
      this.actionSpec = actionSpec;
      this.type = type;
    }
  }
}
