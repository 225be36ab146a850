/*
 * Builds a CollectionDisplayConfig from header and footer spacer types and a pull-to-refresh
 * offset through a single static factory.
 */
package com.google.apps.dots.android.modules.edition;

import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;

public final class CollectionDisplayConfig$Builder {
    /**
     * Arguments go to the constructor unchanged and in the same order.
     */
    public static final CollectionDisplayConfig build$ar$objectUnboxing$a48fb967_0(CardSpacer$SpacerType headerType, CardSpacer$SpacerType footerType, int pullToRefreshOffset) {
        return new CollectionDisplayConfig(headerType, footerType, pullToRefreshOffset);
    }
}
