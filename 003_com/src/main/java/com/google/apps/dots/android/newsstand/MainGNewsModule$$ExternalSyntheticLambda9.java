/*
 * Supplies a new CompactCardFilter for the given context and int, always passing true as its third
 * argument.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.apps.dots.android.modules.widgets.compact.CompactCardFilterBridge;
import com.google.apps.dots.android.newsstand.card.CompactCardFilter;

public final class MainGNewsModule$$ExternalSyntheticLambda9 implements CompactCardFilterBridge {
    @Override // com.google.apps.dots.android.modules.widgets.compact.CompactCardFilterBridge
    public final BaseFilter getCompactCardFilter$ar$ds$ar$class_merging(Context context, int i) {
        return new CompactCardFilter(context, i, true);
    }
}
