/*
 * Click listener for an expandable item's expand button. It flips the helper's expanded state.
 * When the button sits in a RecyclerView whose layout manager is not a LinearLayoutManager, it
 * also tells the adapter that the item's row has changed.
 */
package com.google.apps.dots.android.modules.widgets.card;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;

public final class ExpandableItemHelper$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ ExpandableItemHelper f$0;

    public /* synthetic */ ExpandableItemHelper$$ExternalSyntheticLambda1(ExpandableItemHelper expandableItemHelper) {
        this.f$0 = expandableItemHelper;
    }

    @Override
    public final void onClick(View view) {
        final ExpandableItemHelper expandableItemHelper = this.f$0;
        expandableItemHelper.setIsExpanded(!expandableItemHelper.isExpanded);
        final View view2 = expandableItemHelper.expandButton;
        final RecyclerView recyclerView = WidgetUtil.findTypedAncestor(view2, RecyclerView.class);
        // No notification is sent under a LinearLayoutManager. For other managers, the row's
        // adapter position comes from the ancestor view selected by
        // ExpandableItemHelper$$ExternalSyntheticLambda0 for this RecyclerView.
        if (recyclerView != null && !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            View findAncestor = WidgetUtil.findAncestor(view2, new ExpandableItemHelper$$ExternalSyntheticLambda0(recyclerView));
            if (findAncestor != null) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(findAncestor);
                // notifyItemChanged is called only after checkMainThread confirms the click is
                // handled on the main thread.
                AsyncUtil.checkMainThread();
                recyclerView.getAdapter().notifyItemChanged(childAdapterPosition);
            }
        }
    }
}
