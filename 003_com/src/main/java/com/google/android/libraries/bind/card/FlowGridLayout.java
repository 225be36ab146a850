package com.google.android.libraries.bind.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

import java.util.List;

public final class FlowGridLayout extends CardListLayout {
    /**
     * Data key holding an item's column span, keyed by the GridGroup_columnSpan resource id.
     */
    public static final Data$Key DK_COLUMN_SPAN;

    static {
        DK_COLUMN_SPAN = Data.key(R.id.GridGroup_columnSpan);
    }

    @Override
    public final List transform(List items) {
        throw null;
    }
}
