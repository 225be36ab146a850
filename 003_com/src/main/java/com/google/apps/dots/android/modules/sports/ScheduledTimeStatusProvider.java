/*
 * Formats the long date and the time through CardSportsScore's cached formatters and joins them
 * with StringUtil in the Headline2 secondary style, falling back to time_unknown when the proto
 * has no start time.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.proto.DotsShared$SportsScore;

import java.util.Date;

/**
 * Status text showing the scheduled start date and time of a game.
 */
public final class ScheduledTimeStatusProvider implements BoundTextView$ContextDependentCharSequenceProvider {
    private final DotsShared$SportsScore score;

    public ScheduledTimeStatusProvider(DotsShared$SportsScore score) {
        this.score = score;
    }

    @Override
    public final CharSequence getCharSequence(Context context) {
        DotsShared$SportsScore score = this.score;
        // Bit 0x20 marks a set start time.
        if ((score.bitField0_ & 0x20) != 0) {
            // new Date reads startTime_ as milliseconds since the epoch. getTime can still return
            // time_unknown for a game marked TBD, so that text may appear next to the date.
            Date date = new Date(score.startTime_);
            String longDate = CardSportsScore.getLongDate(date);
            String time = CardSportsScore.getTime(context, score, date);
            return StringUtil.combineTextSubtext(context, longDate, time, R.style.Text_Headline2_Secondary);
        } else {
            return context.getString(R.string.time_unknown);
        }
    }
}
