/*
 * Supplies a new CollectionDisplayConfig with the default card spacer type and the fixed value -30
 * on each call, without reading any fragment state.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.common.base.Supplier;

public final /* synthetic */ class HeaderEditionFragment$$ExternalSyntheticLambda9 implements Supplier {
    public final Object get() {
        Logd logd = HeaderEditionFragment.logger;
        return new CollectionDisplayConfig(CardSpacer$SpacerType.DEFAULT, -30);
    }
}
