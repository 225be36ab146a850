package com.google.android.libraries.bind.card;

import android.content.Context;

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

    /** The builder's settings: the grid's fixed column count (null: none) and its flow. */
    public final Integer fixedColumnCount;
    public final boolean keepInCurrentFlow;

    public FlowGridLayout() {
        this(null, null, true);
    }

    private FlowGridLayout(CardListLayout$CardPreprocessor cardPreprocessor, Integer fixedColumnCount,
            boolean keepInCurrentFlow) {
        super(cardPreprocessor);
        this.fixedColumnCount = fixedColumnCount;
        this.keepInCurrentFlow = keepInCurrentFlow;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public final List transform(List items) {
        throw null;
    }

    /** Builds a grid layout of cards, as the collection layouts lay out their grids. */
    public static final class Builder {
        public final Context context;
        public CardListLayout$CardPreprocessor cardPreprocessor;
        public Integer fixedColumnCount;
        /** Whether the grid's cards stay in the flow before it (a grid starts its own when false). */
        public boolean keepInCurrentFlow = true;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setFixedColumnCount(int fixedColumnCount) {
            this.fixedColumnCount = fixedColumnCount;
            return this;
        }

        public FlowGridLayout build() {
            return new FlowGridLayout(cardPreprocessor, fixedColumnCount, keepInCurrentFlow);
        }
    }
}
