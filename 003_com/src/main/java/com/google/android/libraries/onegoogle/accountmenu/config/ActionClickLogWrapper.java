package com.google.android.libraries.onegoogle.accountmenu.config;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

/**
 * Wraps the click listener of an {@link ActionSpec} so that each click is logged through a {@link
 * OneGoogleEventLogger} before the original listener runs.
 */
public final class ActionClickLogWrapper<T> {

  public final OneGoogleEventLogger<T> logger;

  public final OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext;

  public final AccountsModel<T> accountsModel;

  /* loggingContext is the preset event that every logged click event is copied from. */
  public ActionClickLogWrapper(
      OneGoogleEventLogger<T> logger,
      OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext,
      AccountsModel<T> accountsModel) {
    this.logger = logger;
    this.loggingContext = loggingContext;
    this.accountsModel = accountsModel;
  }

  /** Returns a copy of the ActionSpec whose click listener logs the given event category first. */
  public final ActionSpec wrapActionSpec(
      ActionSpec actionSpec, OnegoogleEventCategory$OneGoogleMobileEventCategory eventCategory) {
    // The given ActionSpec is not modified; the copy's listener still calls the original spec's
    // listener.
    return actionSpec
        .toBuilder()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Read at click time, so the event goes to whichever account is selected when the
                // click happens, not when the spec was wrapped.
                T selectedAccount = accountsModel.getSelectedAccount();
                // Copies the logging context into a new builder and sets the event category.
                GeneratedMessageLite$Builder builder =
                    (GeneratedMessageLite$Builder) loggingContext.dynamicMethod$ar$edu(5);
                // Each click starts from a fresh builder filled from the preset, so one click's
                // category never carries into the next.
                builder.internalMergeFrom(loggingContext);
                OnegoogleMobileEvent$OneGoogleMobileEvent$Builder eventBuilder =
                    (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) builder;
                // A built builder may share its instance with a built message; copying first keeps
                // the direct field writes below off that shared instance.
                if (eventBuilder.isBuilt) {
                  eventBuilder.copyOnWriteInternal();
                  eventBuilder.isBuilt = false;
                }
                OnegoogleMobileEvent$OneGoogleMobileEvent event =
                    (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilder.instance;
                event.event_ = eventCategory.value;
                // Marks the event field as present; writing event_ alone would leave its has-bit
                // clear.
                event.bitField0_ |= 1;
                logger.recordEvent(
                    selectedAccount,
                    (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilder.build());
                // Logging runs first, so the click is recorded even if the original listener
                // throws.
                actionSpec.onClickListener().onClick(view);
              }
            })
        .build();
  }
}
