/*
 * Declares a disclaimer card row on CardLinearLayout: two property keys built in the static block,
 * and data keys for the title and click listener.
 */
package com.google.apps.dots.android.modules.widgets.disclaimer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import unnamed.PropertyKey;

public class CardDisclaimerItem extends CardLinearLayout {
    public static final PropertyKey PRIMARY_KEY;

    public static final PropertyKey SECONDARY_KEY;

    /** The disclaimer's title and its click listener, as the card list fills them. */
    public static final Data$Key<String> DK_TITLE = Data.key(R.id.CardDisclaimerItem_title);
    public static final Data$Key<Object> DK_CLICK_LISTENER =
        Data.key(R.id.CardDisclaimerItem_clickListener);

    /**
     * Each shorter constructor chains down, passing null attributes and then a default style of 0
     * to CardLinearLayout.
     */
    public CardDisclaimerItem(Context context) {
        this(context, (AttributeSet) null);
    }

    public CardDisclaimerItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CardDisclaimerItem(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    static {
        // Set in the static initializer, so both keys exist once the class loads, before any
        // instance is made.
        PRIMARY_KEY = new PropertyKey(2131361996);
        SECONDARY_KEY = new PropertyKey(2131361995);
    }
}
