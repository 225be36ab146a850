package com.google.apps.dots.android.newsstand.card.viewgroup;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.apps.dots.android.newsstand.R;

public interface BindingCardViewGroup extends CardViewGroup {
    /**
     * Shared by every card group; the value is the R.id.CardBase_analyticsEvent resource id.
     */
    public static final int DK_ANALYTICS_EVENT_PROVIDER = R.id.CardBase_analyticsEvent;

    /** The data the card is bound to (null while unbound). */
    Data getData();

    /** The binding helper of the card's view group (its attach and temporary-detach state). */
    BindingViewGroupHelper getBindingViewGroupHelper();

    /**
     * The card's resize type from its layout attributes (-1, 0 or 1; the card view group delegate
     * checks it). The newsstand card groups size through their list layouts and keep none.
     */
    default void setResizeType(int resizeType) {
    }
}
