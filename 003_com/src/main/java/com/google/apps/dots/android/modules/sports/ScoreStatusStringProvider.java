/*
 * Supplies the proto's score status string as the bound text, unchanged; the context is not used
 * and no formatting is applied.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;

import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.proto.DotsShared$SportsScore;

public final class ScoreStatusStringProvider implements BoundTextView$ContextDependentCharSequenceProvider {
    private final DotsShared$SportsScore score;

    public ScoreStatusStringProvider(DotsShared$SportsScore score) {
        this.score = score;
    }

    @Override
    public final CharSequence getCharSequence(Context context) {
        return score.scoreStatusString_;
    }
}
