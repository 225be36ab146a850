/*
 * Handles a tap on the use-another-account action in the signed-out content. It records a logged
 * event and then forwards the tap to the app's use-another-account listener. f$1 is a template
 * event that is copied for each click and given the will-open-use-another-account category before
 * logging, so the template itself stays unchanged.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuClickListeners;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLoggerBase;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

public final class SignedOutContent$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final AccountMenuManager f$0;
    public final OnegoogleMobileEvent$OneGoogleMobileEvent f$1;

    public SignedOutContent$$ExternalSyntheticLambda0(AccountMenuManager accountMenuManager, OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent) {
        this.f$0 = accountMenuManager;
        this.f$1 = oneGoogleMobileEvent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountMenuManager accountMenuManager = this.f$0;
        OneGoogleClearcutEventLoggerBase eventLogger = accountMenuManager.oneGoogleEventLogger();
        // toBuilder gives a fresh builder, so writing the category never changes f$1.
        OnegoogleMobileEvent$OneGoogleMobileEvent$Builder builder = (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) this.f$1.toBuilder();
        OnegoogleEventCategory$OneGoogleMobileEventCategory category = OnegoogleEventCategory$OneGoogleMobileEventCategory.WILL_OPEN_USE_ANOTHER_ACCOUNT_EVENT;
        // copyOnWrite must come before the direct write to builder.instance so the change stays
        // within this builder.
        builder.copyOnWrite();
        OnegoogleMobileEvent$OneGoogleMobileEvent event = (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
        event.event_ = category.value;
        event.bitField0_ |= 1;
        // This handler never reads the accounts model, so null goes as the account to both the
        // logger and the listener. Logging happens before the listener runs.
        eventLogger.recordEvent(null, (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.build());
        ((AutoValue_AccountMenuClickListeners) accountMenuManager.clickListeners()).useAnotherAccountClickListener.onClick(view, null);
    }
}
