package com.google.apps.dots.android.modules.auth.signedout.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import unnamed.SignedOutUpsellDefaults;
import unnamed.ShelfPropertyKeys;
import unnamed.PropertyKey;
import unnamed.PropertyBag;

/** Card view for the upsell shown to signed-out users. */
public class CardSignedOutUpsell extends CardLinearLayout {
    /** The no-op marker the signed-out lists read. */
    public static final int CardSignedOutUpsell$ar$NoOp = 0;

    private static final PropertyKey tagKey = new PropertyKey(R.id.signed_out_upsell_tag);

    public CardSignedOutUpsell(Context context) {
        super(context);
    }

    public CardSignedOutUpsell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardSignedOutUpsell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores the shelf item count and the default upsell value in the bag, so the bound views read
     * both under these keys.
     */
    /** Fills a signed-out list's row to show this card in the given layout. */
    public static void fillInData(Data data, int layoutResId) {
        data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
    }

    public static void bind(PropertyBag propertyBag, int totalShelfItems) {
        propertyBag.put(ShelfPropertyKeys.shelfKey, totalShelfItems);
        propertyBag.put(tagKey, SignedOutUpsellDefaults.upsellValue);
    }
}
