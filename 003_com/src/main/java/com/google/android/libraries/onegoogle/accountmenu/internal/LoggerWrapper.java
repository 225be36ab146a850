/*
 * Logs account-menu events through a OneGoogleEventLogger, building each event from a fixed
 * template message with only its event field changed. Wrapped click listeners read the selected
 * account from the shared AccountsModel when clicked, log the event, then hand the same account to
 * the wrapped listener.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuClickListener;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;

final class LoggerWrapper<T> {
    private final OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext;
    public final AccountsModel<T> accountsModel;
    private final OneGoogleEventLogger<T> logger;

    LoggerWrapper(OneGoogleEventLogger<T> logger, OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext, AccountsModel<T> accountsModel) {
        this.logger = logger;
        this.loggingContext = loggingContext;
        this.accountsModel = accountsModel;
    }

    final View.OnClickListener wrapClickListenerWithLog$ar$edu(final AccountMenuClickListener<T> listener, final int eventCode) {
        return new View.OnClickListener() {
            public final void onClick(View view) {
                // The account is read when the click happens, not when the listener is wrapped, so
                // later account switches show up in the log. Logging runs before the delegate.
                T selectedAccount = accountsModel.getSelectedAccount();
                logEvent$ar$edu$3d7027c8_0(eventCode, selectedAccount);
                listener.onClick(view, selectedAccount);
            }
        };
    }

    public final void logEvent$ar$edu$3d7027c8_0(int eventCode, T account) {
        // A fresh builder seeded from the template leaves loggingContext unchanged, so the
        // template can be reused for every event.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) this.loggingContext.dynamicMethod$ar$edu(5);
        builder.internalMergeFrom(this.loggingContext);
        OnegoogleMobileEvent$OneGoogleMobileEvent$Builder builder2 = (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) builder;
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        ((OnegoogleMobileEvent$OneGoogleMobileEvent) builder2.instance).event_ = eventCode - 1;
        ((OnegoogleMobileEvent$OneGoogleMobileEvent) builder2.instance).bitField0_ |= 1;
        this.logger.recordEvent(account, (OnegoogleMobileEvent$OneGoogleMobileEvent) builder2.build());
    }
}
