/*
 * List filter that wraps a non-empty card list with optional spacer cards: a header inserted at
 * index 0 and a footer appended at the end, each sized by its SpacerType. Each spacer gets a fixed
 * string under the given primary key column, so the header and footer rows have distinct, constant
 * primary key values.
 */
package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.List;

public final class CardSpacer$SpacerFilter extends BaseListLevelOnlyFilter {
    private final Context context;
    private final CardSpacer$SpacerType headerType;
    private final CardSpacer$SpacerType footerType;
    private final int primaryKey;

    public CardSpacer$SpacerFilter(Queue queue, Context context, int primaryKey, CardSpacer$SpacerType headerType, CardSpacer$SpacerType footerType) {
        super(queue);
        this.context = context;
        this.headerType = headerType;
        this.footerType = footerType;
        this.primaryKey = primaryKey;
    }

    @Override
    public final List transform(List list, RefreshTask task) {
        // An empty list is returned unchanged, so spacers never appear without real cards. For
        // example, three cards with both types set become five.
        if (!list.isEmpty()) {
            // A null type and NONE both mean no spacer, so NONE's height resource is never read
            // here.
            if (this.headerType != null && this.headerType != CardSpacer$SpacerType.NONE) {
                Data card = CardSpacer.makeSpacerCard(this.context, this.headerType);
                card.putInternal(this.primaryKey, "spacer_filter_header");
                list.add(0, card);
            }
            if (this.footerType != null && this.footerType != CardSpacer$SpacerType.NONE) {
                Data card = CardSpacer.makeSpacerCard(this.context, this.footerType);
                card.putInternal(this.primaryKey, "spacer_filter_footer");
                list.add(card);
            }
        }
        return list;
    }
}
