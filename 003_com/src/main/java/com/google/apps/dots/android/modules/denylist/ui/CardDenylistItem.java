package com.google.apps.dots.android.modules.denylist.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import unnamed.DenylistKeys;
import unnamed.PropertyKey;

/**
 * Adds only the two property keys; layout and binding come from CardLinearLayout.
 */
public class CardDenylistItem extends CardLinearLayout {

    /**
     * Same key object as DenylistKeys.TAG_KEY, so data bound under either name lands in one entry.
     */
    public static final PropertyKey DENYLIST_TAG_KEY = DenylistKeys.TAG_KEY;
    public static final PropertyKey DENYLIST_LAYOUT_KEY = new PropertyKey(
            R.id.denylist_layout_key);

    public CardDenylistItem(Context context) {
        super(context);
    }

    public CardDenylistItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDenylistItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
