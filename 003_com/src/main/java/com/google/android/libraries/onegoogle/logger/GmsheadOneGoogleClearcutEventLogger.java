/*
 * Sends OneGoogle mobile events to Clearcut under the ONEGOOGLE_MOBILE log source. recordEvent
 * asks the account converter for an auth spec type, drops type 4 and turns type 1 with a null
 * account into type 2. It then hands the event to recordEventForAuthType$ar$edu. That method
 * validates the event's category fields, copies the event with this app's package name, wraps it
 * in an extension message and picks a logger by auth type. Every event that passes is logged
 * asynchronously.
 */
package com.google.android.libraries.onegoogle.logger;

import android.content.Context;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$Builder;
import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.common.base.Preconditions;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileExtension$OneGoogleMobileExtension;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileExtension$OneGoogleMobileExtension$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentCategory$OneGoogleMobileComponentCategory;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData$ProductIdOrigin;

/** Logs OneGoogle mobile events to Clearcut. */
public final class GmsheadOneGoogleClearcutEventLogger extends OneGoogleClearcutEventLoggerBase {
  /** Compliance data attached to events sent through the non-anonymous logger. */
  public static final ComplianceProductData COMPLIANCE_PRODUCT_DATA =
      ComplianceProductData.create(
          78315553, Compliance$ComplianceData$ProductIdOrigin.LOGGER_OVERRIDE_PROVIDER);

  /**
   * Built with COMPLIANCE_PRODUCT_DATA and used for auth types 1 and 2.
   */
  private final ClearcutLogger nonAnonymousLogger;
  /**
   * Deidentified logger, used for every auth type other than 1 and 2.
   */
  private final ClearcutLogger anonymousLogger;
  private final AccountConverter accountsModel;
  /**
   * Read once in the constructor and stamped onto every logged event.
   */
  private final String packageName;

  public GmsheadOneGoogleClearcutEventLogger(AccountConverter accountsModel, Context context) {
    ClearcutLogger$Builder builder = new ClearcutLogger$Builder(context, "ONEGOOGLE_MOBILE");
    // The supplier returns the same static compliance data for each event from this logger.
    builder.complianceDataProvider = () -> COMPLIANCE_PRODUCT_DATA;
    ClearcutLogger nonAnonymousLogger = builder.build();
    ClearcutLogger anonymousLogger = ClearcutLogger.deidentifiedLogger(context, "ONEGOOGLE_MOBILE");
    this.nonAnonymousLogger = nonAnonymousLogger;
    this.anonymousLogger = anonymousLogger;
    this.accountsModel = accountsModel;
    this.packageName = context.getApplicationContext().getPackageName();
  }

  @Override
  public final void recordEvent(Object account, OnegoogleMobileEvent$OneGoogleMobileEvent event) {
    // The auth spec is requested fresh on each event, and only its type field drives the routing
    // below.
    int authSpecType = accountsModel.getLogAuthSpec(account).type$ar$edu$739dcebc_0;
    // Auth type 4 is not logged at all.
    if (authSpecType == 4) {
      return;
    }
    // Type 1 needs an account name for the upload. With a null account the event falls back to
    // type 2, which uses the same non-anonymous logger without an account name.
    if (authSpecType == 1) {
      if (account != null) {
        accountsModel.isGaiaAccount$ar$ds$32fb6edb_0(account);
      } else {
        // No account to attribute the event to.
        authSpecType = 2;
      }
    }
    recordEventForAuthType$ar$edu(authSpecType, account, event);
  }

  /**
   * Auth type 1 logs under the account, 2 logs without an account, anything else logs
   * anonymously.
   */
  public final void recordEventForAuthType$ar$edu(
      int authType, Object account, OnegoogleMobileEvent$OneGoogleMobileEvent event) {
    // Protobuf forNumber returns null for unknown numbers; mapping that to UNKNOWN_EVENT lets the
    // check below reject it too.
    OnegoogleEventCategory$OneGoogleMobileEventCategory eventCategory =
        OnegoogleEventCategory$OneGoogleMobileEventCategory.forNumber(event.event_);
    if (eventCategory == null) {
      eventCategory = OnegoogleEventCategory$OneGoogleMobileEventCategory.UNKNOWN_EVENT;
    }
    // checkArgument throws IllegalArgumentException, so an event without a known category is never
    // logged.
    Preconditions.checkArgument(
        eventCategory != OnegoogleEventCategory$OneGoogleMobileEventCategory.UNKNOWN_EVENT);

    int componentCategory =
        OnegoogleComponentCategory$OneGoogleMobileComponentCategory.forNumber$ar$edu$c2c3ed1c_0(
            event.component_);
    // Component codes 0 and 1 are both rejected, so a logged event must carry some other component
    // value.
    Preconditions.checkArgument(!(componentCategory == 0 || componentCategory == 1));

    int appearanceCategory =
        OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory
            .forNumber$ar$edu$4ba6fc2a_0(event.componentAppearance_);
    // The same rule applies to the appearance code: 0 and 1 throw.
    Preconditions.checkArgument(!(appearanceCategory == 0 || appearanceCategory == 1));

    OnegoogleMobileExtension$OneGoogleMobileExtension$Builder extension =
        (OnegoogleMobileExtension$OneGoogleMobileExtension$Builder)
            OnegoogleMobileExtension$OneGoogleMobileExtension.DEFAULT_INSTANCE.createBuilder();
    // Protobuf messages are immutable, so the package name goes onto a builder copy and the
    // caller's event stays unchanged.
    OnegoogleMobileEvent$OneGoogleMobileEvent$Builder eventBuilderWithPackage =
        (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) event.toBuilder();
    // copyOnWrite is called before the builder's instance is written directly, so the write lands
    // on the builder's own message.
    eventBuilderWithPackage.copyOnWrite();
    OnegoogleMobileEvent$OneGoogleMobileEvent eventInstance =
        (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilderWithPackage.instance;
    // Sets the field bit that goes with packageName_ on the next line, on the same builder
    // instance.
    eventInstance.bitField0_ |= 0x40;
    eventInstance.packageName_ = packageName;
    event = (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilderWithPackage.build();
    extension.copyOnWrite();
    OnegoogleMobileExtension$OneGoogleMobileExtension extensionInstance =
        (OnegoogleMobileExtension$OneGoogleMobileExtension) extension.instance;
    // The stamped copy, not the caller's original event, becomes the extension's mobile event.
    extensionInstance.mobileEvent_ = event;
    extensionInstance.bitField0_ |= 1;
    OnegoogleMobileExtension$OneGoogleMobileExtension fullExtension =
        (OnegoogleMobileExtension$OneGoogleMobileExtension) extension.build();

    AbstractLogEventBuilder eventBuilder;
    // For example, type 1 with an account logs under that account's name, and type 2 uses the same
    // logger with no name. Type 3, or any other value that reaches this switch, goes to the
    // deidentified logger.
    switch (authType) {
      case 1:
        eventBuilder = nonAnonymousLogger.newEvent(fullExtension);
        eventBuilder.setUploadAccountName$ar$ds(accountsModel.getAccountName(account));
        break;
      case 2:
        eventBuilder = nonAnonymousLogger.newEvent(fullExtension);
        break;
      default:
        eventBuilder = anonymousLogger.newEvent(fullExtension);
        break;
    }
    // The event code is the category's enum value, which was already checked to be known.
    eventBuilder.setEventCode$ar$ds$f4817959_0(eventCategory.value);
    // Queues the upload asynchronously, and this method returns without waiting for it.
    eventBuilder.logAsyncTask();
  }
}
