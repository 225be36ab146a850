/*
 * A card that shows a famous quote and, on each bind, tags itself for analytics through the single
 * bindlet it registers with the bound helper.
 */
package com.google.apps.dots.android.modules.card.famousquote;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;

public class FamousQuoteCard extends CardFrameLayout {
    public static final Data$Key<String> DK_QUOTE_TEXT = Data.key(R.id.FamousQuoteCard_text);
    public static final int[] EQUALITY_FIELDS = {DK_QUOTE_TEXT.key};

    public FamousQuoteCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FamousQuoteCard(Context context) {
        super(context);
    }

    public FamousQuoteCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void registerBindlets(NSBoundHelper nsBoundHelper) {
        nsBoundHelper.registerBindlet((data, view) -> {
            // The tagging helper is looked up on every bind, and a new tagging bindlet is built
            // each time, so nothing is cached between binds.
            A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
            new NSAnalyticsTaggingBindlet(a2TaggingUtil, requiresSyncPathForA2Tagging())
            .updateBoundData(data, view);
            // Then passes the bound data together with this card to the helper's parent-element
            // update; this runs after the card's own tagging.
            a2TaggingUtil.updateParentElementData(data, this);
        });
    }
}
