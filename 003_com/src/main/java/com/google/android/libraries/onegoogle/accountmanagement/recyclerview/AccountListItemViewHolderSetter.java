/*
 * Holds what an account row needs when picked: the model, logger, visual elements and selection
 * listener as given, plus two switch events built once at construction. Both events are copies of
 * the caller's logging context that differ only in their event category, will-switch or
 * did-switch.
 */
package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

/**
 * What an account row does when picked: the switch events to log (on the row's logging context)
 * and the listener that selects the account.
 */
public final class AccountListItemViewHolderSetter<T> implements AccountListItemViewHolderSetterNames {
  public final AccountsModelInterface<T> model;
  public final OneGoogleEventLogger<T> logger;
  public final OneGoogleVisualElements visualElements;
  public final AccountListItemViewHolderSetter$AccountSelectedListener<T> accountSelectedListener;
  public final OnegoogleMobileEvent$OneGoogleMobileEvent willSwitchEvent;
  public final OnegoogleMobileEvent$OneGoogleMobileEvent hasSwitchedEvent;

  public AccountListItemViewHolderSetter(AccountsModelInterface<T> model, OneGoogleEventLogger<T> logger,
      OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext, OneGoogleVisualElements visualElements,
      AccountListItemViewHolderSetter$AccountSelectedListener<T> accountSelectedListener) {
    this.model = model;
    this.logger = logger;
    this.visualElements = visualElements;
    this.accountSelectedListener = accountSelectedListener;
    // Each call works on its own builder made from the logging context, so both events keep every
    // other field that context carries.
    this.willSwitchEvent =
        withEvent(loggingContext, OnegoogleEventCategory$OneGoogleMobileEventCategory.WILL_SWITCH_ACCOUNT_EVENT);
    this.hasSwitchedEvent =
        withEvent(loggingContext, OnegoogleEventCategory$OneGoogleMobileEventCategory.DID_SWITCH_ACCOUNT_EVENT);
  }

  private static OnegoogleMobileEvent$OneGoogleMobileEvent withEvent(
      OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext,
      OnegoogleEventCategory$OneGoogleMobileEventCategory category) {
    OnegoogleMobileEvent$OneGoogleMobileEvent$Builder builder =
        (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) loggingContext.toBuilder();
    // copyOnWrite gives the builder its own copy of the message, so the direct field writes below
    // land on that copy and not on the logging context.
    builder.copyOnWrite();
    OnegoogleMobileEvent$OneGoogleMobileEvent event = (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
    event.event_ = category.value;
    // Setting this bit marks the event field as present; writing event_ without it would leave the
    // field reading as unset.
    event.bitField0_ |= 1;
    return (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.build();
  }
}
