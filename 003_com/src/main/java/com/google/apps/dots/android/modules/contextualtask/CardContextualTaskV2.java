/*
 * A card that shows exactly one subtask layout at a time and swaps it when bound data names a
 * different subtask. On each update it finds the current child, returns early if that child
 * already shows the subtask in the data, and otherwise inflates the layout resource named in the
 * data. That layout replaces the old child, with a layout transition only when something was
 * replaced, and the data is then propagated to the bound views. The data keys are shared with the
 * subtask layouts, which read the context, subtask and form entries themselves.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import com.google.android.libraries.bind.data.Data;
import unnamed.BoundViews;
import unnamed.ClassLogger;
import unnamed.ContextualTaskInfo;
import unnamed.DataKey;
import unnamed.EntryAnimations;
import unnamed.LogSites;
import unnamed.SubtaskInfo;
import unnamed.SubtaskLayout;
import unnamed.TaskCardSeenListener;

public class CardContextualTaskV2 extends CardLinearLayout {

    /**
     * Keys are built from view resource ids and name the slots in each bound Data item that this
     * card and the subtask layouts read.
     */
    public static final DataKey LAYOUT_RES_KEY = new DataKey(Integer.valueOf((int) R.id.hold_layout_res));
    public static final DataKey CONTEXT_DATA_KEY = new DataKey(Integer.valueOf((int) R.id.hold_context_data));
    public static final DataKey SUBTASK_STATE_KEY = new DataKey(Integer.valueOf((int) R.id.hold_subtask_state));
    public static final DataKey SUBTASK_DETAIL_KEY = new DataKey(Integer.valueOf((int) R.id.hold_subtask_detail));
    public static final DataKey SUBTASK_FORM_KEY = new DataKey(Integer.valueOf((int) R.id.hold_subtask_form));
    private static final ClassLogger LOGGER = ClassLogger.forClass("com/google/apps/dots/android/modules/contextualtask/CardContextualTaskV2");
    /**
     * Despite its name, this holds the task id from the first bound data. A later update with a
     * different task id, for example "t1" stored and then "t2" arriving, skips everything after
     * the superclass call.
     */
    private String lastSubtaskId = null;

    /**
     * ViewGroup.addView(View) routes here, so the view inflated in onDataUpdated is dropped if its
     * root is not a SubtaskLayout, and the card is then left empty.
     */
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutparams)
    {
        // Only subtask layouts are accepted as children.
        if (view instanceof SubtaskLayout)
        {
            super.addView(view, i, layoutparams);
        }
    }

    public final void onDataUpdated(Data data)
    {
        super.onDataUpdated(data);
        if (data != null)
        {
            String s = ((ContextualTaskInfo)data.get(CONTEXT_DATA_KEY)).taskId;
            if (lastSubtaskId == null || lastSubtaskId.equals(s))
            {
                lastSubtaskId = s;
                SubtaskLayout childLayout;
                SubtaskInfo subtask = (SubtaskInfo)data.get(SUBTASK_STATE_KEY);
                SubtaskLayout currentLayout;
                View view;
                // Exactly one child counts as a current layout; zero children means no current
                // layout.
                if (getChildCount() == 1)
                {
                    try
                    {
                        childLayout = (SubtaskLayout)getChildAt(0);
                    }
                    catch (ClassCastException classcastexception)
                    {
                        LogSites.logException(LOGGER.atWarning(), "Child was not a valid type.", "com/google/apps/dots/android/modules/contextualtask/CardContextualTaskV2", "getCurrentSubtaskLayout", '\201', "CardContextualTaskV2.java", classcastexception);
                        childLayout = null;
                    }
                } else
                {
                    childLayout = null;
                }
                currentLayout = childLayout;
                // The subtask on screen is already the current one.
                if (currentLayout != null)
                {
                    String s1 = currentLayout.getSubtaskId();
                    // Returning here keeps the existing child and its on-screen state, such as
                    // typed text, instead of inflating a fresh copy.
                    if (s1 != null && s1.equals(subtask.subtaskId))
                    {
                        return;
                    }
                }
                int i = ((Integer)data.get(LAYOUT_RES_KEY)).intValue();
                // attachToRoot is false so the view gets this card's layout params but is added
                // only after the old child is removed.
                view = LayoutInflater.from(getContext()).inflate(i, this, false);
                TextView textview = (TextView)view.findViewById(R.id.subtask_descriptor_text);
                if (textview != null)
                {
                    // LinkMovementMethod makes links in the descriptor text respond to taps.
                    textview.setMovementMethod(LinkMovementMethod.getInstance());
                }
                if (currentLayout != null)
                {
                    // A transition runs only when one subtask replaces another, and
                    // EntryAnimations.prepare is applied to the incoming view. A first display
                    // appears without animation, and setting null clears any transition left from
                    // an earlier swap.
                    setLayoutTransition(new LayoutTransition());
                    EntryAnimations.prepare(view);
                } else
                {
                    setLayoutTransition(null);
                }
                // Removing before adding keeps at most one child, which the single-child lookup
                // above depends on. Propagation comes after the add so the new child receives this
                // data through its own onDataUpdated.
                removeAllViews();
                addView(view);
                BoundViews.propagate(this, data);
                return;
            }
        }
    }

    protected final void onFinishInflate()
    {
        super.onFinishInflate();
        // The listener is registered under the listener class's simple name, with
        // CardContextualTask's seen event.
        registerOnCardSeenListener(TaskCardSeenListener.class.getSimpleName(), new TaskCardSeenListener(CardContextualTask.seenEvent));
    }

    public CardContextualTaskV2(Context context)
    {
        this(context, null);
    }

    public CardContextualTaskV2(Context context, AttributeSet attributeset)
    {
        this(context, attributeset, 0);
    }

    public CardContextualTaskV2(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }
}
