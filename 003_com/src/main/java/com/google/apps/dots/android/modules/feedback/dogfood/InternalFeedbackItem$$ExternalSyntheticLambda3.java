/*
 * Click handler that toggles an expandable section inside a feedback item. It flips the visibility
 * of the expandable content and animates the expand icon to match. It then notifies the enclosing
 * NSRecyclerView's adapter that this item changed. The captured item is the child whose adapter
 * position is looked up, and the captured view group is where the content and icon are found.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

public final class InternalFeedbackItem$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final InternalFeedbackItem f$0;
    public final ViewGroup f$1;

    public InternalFeedbackItem$$ExternalSyntheticLambda3(InternalFeedbackItem internalFeedbackItem, ViewGroup viewGroup) {
        this.f$0 = internalFeedbackItem;
        this.f$1 = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        InternalFeedbackItem internalFeedbackItem = this.f$0;
        ViewGroup viewGroup = this.f$1;
        ViewGroup expandableContent = (ViewGroup) viewGroup.findViewById(R.id.expandable_content);
        // Hiding the content rotates the icon to -180;
        // showing it rotates the icon back to 0.
        boolean wasVisible = expandableContent.getVisibility() == View.VISIBLE;
        expandableContent.setVisibility(wasVisible ? View.GONE : View.VISIBLE);
        viewGroup.findViewById(R.id.expand_icon).animate().rotation(wasVisible ? -180.0f : 0.0f).start();
        // If the clicked view has no NSRecyclerView ancestor, the visibility and icon still change
        // but no adapter notification is sent.
        NSRecyclerView recyclerView = (NSRecyclerView) WidgetUtil.findTypedAncestor(view, NSRecyclerView.class);
        if (recyclerView != null) {
            int childAdapterPosition = recyclerView.getChildAdapterPosition(internalFeedbackItem);
            // The main-thread check runs before the adapter is notified, so the notification is
            // only reached on the main thread.
            AsyncUtil.checkMainThread();
            recyclerView.getAdapter().notifyItemChanged(childAdapterPosition);
        }
    }
}
