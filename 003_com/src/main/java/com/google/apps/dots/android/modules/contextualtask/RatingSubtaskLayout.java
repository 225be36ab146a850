/*
 * A subtask layout for an emoji rating. It records its subtask id from the first binding and
 * returns it from getSubtaskId, which the card compares to decide whether to replace its child. A
 * static block maps five emoji view ids to ratings from 1 to 5.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import com.google.android.libraries.bind.data.Data;
import unnamed.MapBuilder;
import unnamed.SubtaskInfo;
import unnamed.SubtaskLayout;

public class RatingSubtaskLayout extends NSBindingLinearLayout implements SubtaskLayout
{

    private String subtaskId = null;

    @Override
    public final String getSubtaskId()
    {
        return subtaskId;
    }

    public final void onDataUpdated(Data data)
    {
        super.onDataUpdated(data);
        // The id is taken only once, so later bindings that name another subtask leave it
        // unchanged.
        if (data != null && subtaskId == null)
        {
            subtaskId = ((SubtaskInfo)data.get(CardContextualTaskV2.SUBTASK_STATE_KEY)).subtaskId;
        }
    }

    public RatingSubtaskLayout(Context context)
    {
        super(context);
    }

    public RatingSubtaskLayout(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public RatingSubtaskLayout(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    // Rating value of each sentiment emoji.
    static
    {
        // Ratings rise with sentiment: angry is 1, sad 2, neutral 3, happy 4 and excited 5.
        MapBuilder emojiRatings = new MapBuilder();
        emojiRatings.put(Integer.valueOf((int) R.id.sentiment_emoji_angry), Integer.valueOf((int) 1));
        emojiRatings.put(Integer.valueOf((int) R.id.sentiment_emoji_sad), Integer.valueOf((int) 2));
        emojiRatings.put(Integer.valueOf((int) R.id.sentiment_emoji_neutral), Integer.valueOf((int) 3));
        emojiRatings.put(Integer.valueOf((int) R.id.sentiment_emoji_happy), Integer.valueOf((int) 4));
        emojiRatings.put(Integer.valueOf((int) R.id.sentiment_emoji_excited), Integer.valueOf((int) 5));
        emojiRatings.build();
    }
}
