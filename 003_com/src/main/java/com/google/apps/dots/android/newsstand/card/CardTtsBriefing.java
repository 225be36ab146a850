/*
 * A card layout whose static fillInData writes the card's layout id, click listener and image id
 * into an rms under typed rmq keys; once inflation finishes, the view calls a() on its
 * dancing-bars child if the layout has one.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.apps.dots.android.modules.widgets.dancingbars.DancingBarsWidget;

import unnamed.agsz;
import unnamed.rml;
import unnamed.rmq;
import unnamed.rms;

public class CardTtsBriefing extends CardConstraintLayout {
    public static final int LAYOUT = 2131558815;
    /**
     * Typed keys, each built from a resource id, under which fillInData stores the card's values.
     */
    public static final rmq<View.OnClickListener> DK_TTS_BRIEFING_ON_CLICK_LISTENER = new rmq(2131362158);
    public static final rmq<String> DK_IMAGE_ID = new rmq(2131362159);

    public CardTtsBriefing(Context context) {
        this(context, (AttributeSet)null);
    }

    public CardTtsBriefing(Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardTtsBriefing(Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Writes three entries into rms: LAYOUT under rml.a, agsz under the click-listener key, and s
     * under the image-id key.
     */
    public static void fillInData(final rms rms, final String s, final agsz agsz) {
        rms.t(rml.a, LAYOUT);
        rms.t(CardTtsBriefing.DK_TTS_BRIEFING_ON_CLICK_LISTENER, agsz);
        rms.t(CardTtsBriefing.DK_IMAGE_ID, s);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        final DancingBarsWidget dancingBarsWidget = (DancingBarsWidget)this.findViewById(2131363050);
        // findViewById returns null when the inflated layout has no view with this id, so a() is
        // only called when the widget exists.
        if (dancingBarsWidget != null) {
            dancingBarsWidget.a();
        }
    }
}
