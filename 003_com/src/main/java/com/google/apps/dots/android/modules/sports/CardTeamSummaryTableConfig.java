/*
 * Builds the table layout used by team summary cards as a single shared context-dependent
 * property. The layout has no row background, no selected state, and rows that are not marked
 * important for accessibility.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.table.TableConfig;
import com.google.apps.dots.android.modules.card.table.TableConfig$Builder;

public final class CardTeamSummaryTableConfig implements ContextDependentProperty {
    /**
     * The private constructor makes this the only instance.
     */
    public static final CardTeamSummaryTableConfig INSTANCE = new CardTeamSummaryTableConfig();

    private CardTeamSummaryTableConfig() {
    }

    /**
     * Each call builds a new config from the given context's resources, so dimensions resolve for
     * that context; the data argument is not read.
     */
    public final Object apply(Context context, Data data) {
        TableConfig$Builder builder = TableConfig.builder(context.getResources());
        builder.setCellTopPadding$ar$ds(0);
        builder.setCellBottomPadding$ar$ds(0);
        builder.setCellStartPadding$ar$ds(0);
        // Only end padding is nonzero, which spaces cells from their neighbours while keeping rows
        // tight.
        builder.setCellEndPadding$ar$ds(context.getResources().getDimensionPixelSize(R.dimen.card_inner_content_2x_padding));
        builder.setTextStyleResId$ar$ds(R.style.Text_Label2);
        builder.setHeaderTextStyleResId$ar$ds(R.style.Text_Label2);
        builder.setSubTextStyleResId$ar$ds(R.style.Text_Body3);
        builder.setDefaultRowBackgroundResId$ar$ds(0);
        builder.setRowImportantForAccessibility$ar$ds(false);
        builder.setHasSelectedState$ar$ds(false);
        return builder.build();
    }
}
