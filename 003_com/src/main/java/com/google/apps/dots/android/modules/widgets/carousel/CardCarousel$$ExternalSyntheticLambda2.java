/*
 * Supplies the constant value false on every get call, whatever the carousel data holds.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Provider;

public final class CardCarousel$$ExternalSyntheticLambda2 implements Provider {
    @Override
    public final Object get() {
        Data$Key key = CardCarousel.DK_CAROUSEL_LIST;
        return false;
    }
}
