package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import androidx.core.util.Consumer;

/** The card's default click hook: nothing runs before the settings page opens. */
public final class AccountMessagesCard$$ExternalSyntheticLambda1 implements Consumer {
    @Override
    public final void accept(Object accountId) {
    }
}
