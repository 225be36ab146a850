/*
 * Always returns the static EditionUtil.HOME_EDITION; it takes no dependencies and keeps no state.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.edition.EditionUtil;

import javax.inject.Provider;

public final class HomeEditionProvider implements Provider {
    @Override
    public final Object get() {
        return EditionUtil.HOME_EDITION;
    }
}
