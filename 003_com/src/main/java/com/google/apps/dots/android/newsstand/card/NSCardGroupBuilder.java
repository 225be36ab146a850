package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.card.CardListPadding;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;

@Deprecated
public class NSCardGroupBuilder extends CardGroupBuilder {
    /**
     * When true, padding cards use the all-columns padding layout instead of the default
     * CardListPadding layout.
     */
    public boolean useAllColumnSpanCardListPadding;

    /** The context given to the builder (null when made without one); callers read it back. */
    public Context context;

    /**
     * The spacer type asked for above the group's header (MagazineEditionFragment asks for NONE);
     * kept, no file reads it back.
     */
    public CardSpacer$SpacerType spacerHeaderPadding;

    public NSCardGroupBuilder() {
    }

    public void useSpacerHeaderPadding(CardSpacer$SpacerType spacerType) {
        this.spacerHeaderPadding = spacerType;
    }

    /**
     * The header padding in the newsstand spacer's types (a header list layout's: the search bar's
     * has no modules form); returns this builder.
     */
    public NSCardGroupBuilder useSpacerHeaderPadding(CardSpacer.SpacerType spacerType) {
        this.headerSpacerType = spacerType;
        return this;
    }

    public CardSpacer.SpacerType headerSpacerType;

    /** The footer padding in the newsstand spacer's types (the digest's card list); returns this builder. */
    public NSCardGroupBuilder useSpacerFooterPadding(CardSpacer.SpacerType spacerType) {
        this.footerSpacerType = spacerType;
        return this;
    }

    public CardSpacer.SpacerType footerSpacerType;

    public NSCardGroupBuilder(Context context) {
        this.context = context;
    }

    @Override // com.google.android.libraries.bind.card.CardGroupBuilder
    protected final Data makePaddingCard() {
        Data make = CardListPadding.make();
        // The list's padding spans the whole row of a grid list.
        make.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE, GridLayoutManagerConfig$ColumnSpan.ALL);
        if (this.useAllColumnSpanCardListPadding) {
            make.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_list_padding_all_columns);
        }
        return make;
    }

    /** A card of the given layout, with no data of its own yet (callers add its keys). */
    public static Data makeCard$ar$ds(int layoutResId) {
        Data card = new Data();
        card.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
        return card;
    }
}
