/*
 * Declares the data keys and equality fields for a sponsor details card in a relative layout; it
 * has no binding code of its own. Its DK_PRIMARY_KEY is built from the spotlight card's
 * primary-key id, so both classes use the same key slot.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardRelativeLayout;

public class CardEditorPicksSponsorDetails extends CardRelativeLayout {
    public static final Data$Key DK_PRIMARY_KEY = Data.key(R.id.CardEditionSpotlightCard_primaryKey);
    public static final Data$Key DK_BODY = Data.key(R.id.CardEditorPicksSponsorDetails_body);
    public static final Data$Key DK_SHOW_FREE_LABEL = Data.key(R.id.CardEditorPicksSponsorDetails_showFreeLabel);
    public static final Data$Key DK_CLICK_HANDLER = Data.key(R.id.CardEditorPicksSponsorDetails_clickHandler);
    /**
     * Only body and primary key are listed; the free-label flag and click handler are not among
     * the equality fields.
     */
    public static final int[] EQUALITY_FIELDS = {DK_BODY.key, DK_PRIMARY_KEY.key};

    public CardEditorPicksSponsorDetails(Context context) {
        super(context);
    }

    public CardEditorPicksSponsorDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardEditorPicksSponsorDetails(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
