/*
 * A card view for the signed-out upsell whose binding data is prepared statically. fillInData
 * writes the card's layout resource and a sign-in click listener into a Data row, which a
 * BindAdapter uses to show this card. The three constructors only pass their arguments through to
 * CardLinearLayout.
 */
package com.google.apps.dots.android.modules.auth.signedout.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.auth.navigation.AddGoogleAccountIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

public class CardReadNowSignedOutUpsell extends CardLinearLayout {
    private static final int LAYOUT = R.layout.card_read_now_signed_out_upsell;
    /**
     * Key under which fillInData stores the sign-in click listener in the row.
     */
    private static final Data$Key<View.OnClickListener> DK_SIGN_IN_CLICK_LISTENER = Data.key(R.id.CardReadNowSignedOutUpsell__sign_in_click_listener);

    public CardReadNowSignedOutUpsell(Context context) {
        super(context);
    }

    public CardReadNowSignedOutUpsell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardReadNowSignedOutUpsell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fills the caller's Data in place, overwriting any earlier values under these two keys.
     */
    public static void fillInData(Data data) {
        Preconditions.checkState(true, true);
        // Records which layout this row uses under the adapter's view-resource key.
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(LAYOUT));
        // The shared add-account listener is stored, so every row filled here reuses the same
        // listener instance.
        data.put(DK_SIGN_IN_CLICK_LISTENER, AddGoogleAccountIntentBuilder.ADD_ACCOUNT_CLICK_LISTENER);
    }
}
