/*
 * Handles a tap on the my-account chip. It logs the tap as a visual-element interaction, records a
 * logged event for the selected account, and then hands the tap to the app's my-account click
 * listener. f$1 is a prebuilt event used as a template: each click copies it, sets the category on
 * the copy and logs that copy.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.view.View;

import com.google.android.libraries.logging.ve.Interaction$Builder;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuClickListeners;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLoggerBase;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

public final class MyAccountChip$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final AccountMenuManager f$0;
    public final OnegoogleMobileEvent$OneGoogleMobileEvent f$1;

    public MyAccountChip$$ExternalSyntheticLambda0(AccountMenuManager accountMenuManager, OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent) {
        this.f$0 = accountMenuManager;
        this.f$1 = oneGoogleMobileEvent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MyAccountChip.MyAccountChip$ar$NoOp;
        AccountMenuManager accountMenuManager = this.f$0;
        accountMenuManager.visualElements().logInteraction(new Interaction$Builder(5), view);
        // The selected account is read once, so the same value, possibly null, reaches both the
        // event logger and the click listener.
        Object selectedAccount = accountMenuManager.accountsModel().getSelectedAccount();
        OneGoogleClearcutEventLoggerBase eventLogger = accountMenuManager.oneGoogleEventLogger();
        // toBuilder yields a new builder, so the category written below never alters the shared
        // f$1 template.
        OnegoogleMobileEvent$OneGoogleMobileEvent$Builder builder = (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) this.f$1.toBuilder();
        OnegoogleEventCategory$OneGoogleMobileEventCategory category = OnegoogleEventCategory$OneGoogleMobileEventCategory.WILL_OPEN_MY_ACCOUNT_EVENT;
        // copyOnWrite must run before builder.instance is written directly, so the change lands in
        // the builder's own message.
        builder.copyOnWrite();
        OnegoogleMobileEvent$OneGoogleMobileEvent event = (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
        event.event_ = category.value;
        // Sets the presence bit for the event field so the assigned category counts as set in the
        // built message.
        event.bitField0_ |= 1;
        // The event is recorded before the listener runs, so it is logged even if the listener
        // navigates away or throws.
        eventLogger.recordEvent(selectedAccount, (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.build());
        ((AutoValue_AccountMenuClickListeners) accountMenuManager.clickListeners()).myAccountClickListener.onClick(view, selectedAccount);
    }
}
