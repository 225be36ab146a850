/*
 * Handles taps on the My Account chip. It logs a tap interaction on the view and records a
 * WILL_OPEN_MY_ACCOUNT event for the currently selected account. It then hands the view and that
 * same account to the host's My Account click listener. The event is built from a template passed
 * in at construction, so each click starts from the same base fields.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.view.View;

import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuClickListeners;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

public final class MyAccountChipClickListener implements View.OnClickListener {

  private final MyAccountChip chip;
  private final AccountMenuManager accountMenuManager;
  private final OnegoogleMobileEvent$OneGoogleMobileEvent event;

  public MyAccountChipClickListener(
      MyAccountChip chip,
      AccountMenuManager accountMenuManager,
      OnegoogleMobileEvent$OneGoogleMobileEvent event) {
    this.chip = chip;
    this.accountMenuManager = accountMenuManager;
    this.event = event;
  }

  @Override
  public void onClick(View v) {
    AutoValue_AccountMenuManager manager = (AutoValue_AccountMenuManager) accountMenuManager;
    manager.visualElements.logInteraction(Interaction.tapBuilder(), v);

    AccountsModel accountsModel = manager.accountsModel;
    // Read once so the logged event and the delegated click refer to the same account, which may
    // be null.
    final Object loggingAccount = accountsModel.getSelectedAccount();

    // toBuilder plus copyOnWrite give a private copy before fields are written directly on the
    // builder's instance, leaving the template event unchanged across clicks.
    OnegoogleMobileEvent$OneGoogleMobileEvent$Builder eventBuilder =
        (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) event.toBuilder();
    eventBuilder.copyOnWrite();
    OnegoogleMobileEvent$OneGoogleMobileEvent eventInstance =
        (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilder.instance;
    eventInstance.event_ =
        OnegoogleEventCategory$OneGoogleMobileEventCategory.WILL_OPEN_MY_ACCOUNT_EVENT.value;
    // Marks the event field as present in the message's presence bits, matching the assignment
    // above.
    eventInstance.bitField0_ |= 1;
    if (chip.overrideLoggingComponent$ar$edu != 1) {
      eventBuilder.copyOnWrite();
      throw null;
    }
    // The event is recorded before the host's click listener runs.
    manager.oneGoogleEventLogger.recordEvent(
        loggingAccount, (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilder.build());
    ((AutoValue_AccountMenuClickListeners) manager.clickListeners).myAccountClickListener
        .onClick(v, loggingAccount);
  }
}
