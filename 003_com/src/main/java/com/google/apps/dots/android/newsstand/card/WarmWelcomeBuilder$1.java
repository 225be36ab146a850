package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * Records the dismissal of the warm-welcome card identified by prefKey for the current account
 * (as CardMerchInfoCard$Builder.doDismissAction does for its cards).
 */
final class WarmWelcomeBuilder$1 implements Runnable {
    private final String prefKey;

    WarmWelcomeBuilder$1(String prefKey) {
        this.prefKey = prefKey;
    }

    @Override
    public final void run() {
        NSInject.get(Preferences.class).forCurrentAccount()
            .setActionInfoCardHasBeenDismissed(prefKey, true);
    }
}
