/*
 * Turns OneGoogle mobile events into clearcut log entries. recordEvent picks an auth type from the
 * account converter, while recordEventAnonymous forces type 3. Both meet in one private method
 * that checks the event's categories, stamps the app package name, wraps the event in an extension
 * message and sends its bytes through either an account-bound or an anonymous logger. The
 * constructor sets both loggers and the package name once, and every call shares them.
 */
package com.google.android.libraries.onegoogle.logger;

import android.content.Context;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogEventBuilder;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileExtension$OneGoogleMobileExtension;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileExtension$OneGoogleMobileExtension$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentCategory$OneGoogleMobileComponentCategory;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

public final class OneGoogleClearcutEventLogger<T> extends OneGoogleClearcutEventLoggerBase<T> {
    private final GcoreClearcutLogger anonymousLogger;
    private final AccountConverter<T> accountConverter;
    private final String packageName;
    private final GcoreClearcutLogger nonAnonymousLogger;

    /**
     * Both loggers use the same log source. The non-anonymous one gets no account here, because
     * the account name is attached to each event later.
     */
    public OneGoogleClearcutEventLogger(AccountConverter<T> accountConverter, GcoreClearcutLoggerFactory gcoreClearcutLoggerFactory, Context context) {
        this.anonymousLogger = gcoreClearcutLoggerFactory.getAnonymousGcoreClearcutLogger(context, "ONEGOOGLE_MOBILE");
        this.nonAnonymousLogger = gcoreClearcutLoggerFactory.getGcoreClearcutLogger(context, "ONEGOOGLE_MOBILE", null);
        this.accountConverter = accountConverter;
        this.packageName = context.getApplicationContext().getPackageName();
    }

    public final void recordEvent(T account, OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent) {
        // Auth type 1 stays 1 when an account is given. With a null account it drops to type 2,
        // which still uses the non-anonymous logger but sets no account name.
        int authTypeForClearcutLogging = this.accountConverter.getLogAuthSpec(account).type$ar$edu$739dcebc_0;
        if (authTypeForClearcutLogging == 1) {
            if (account != null) {
                this.accountConverter.isGaiaAccount(account);
            } else {
                authTypeForClearcutLogging = 2;
            }
        }
        recordEventForAuthType$ar$edu(authTypeForClearcutLogging, account, oneGoogleMobileEvent);
    }

    public final void recordEventAnonymous(OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent) {
        recordEventForAuthType$ar$edu(3, null, oneGoogleMobileEvent);
    }

    private final void recordEventForAuthType$ar$edu(int authType, T account, OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent) {
        // A category lookup of 0 is mapped to 1, and 1 is then rejected. So the event, component
        // and appearance numbers must each map to a nonzero category other than 1, or the call
        // throws before anything is logged.
        int eventCategory = OnegoogleEventCategory$OneGoogleMobileEventCategory.forNumber$ar$edu$2cc666bc_0(oneGoogleMobileEvent.event_);
        if (eventCategory == 0) {
            eventCategory = 1;
        }
        Preconditions.checkArgument(eventCategory != 1);
        int componentCategory = OnegoogleComponentCategory$OneGoogleMobileComponentCategory.forNumber$ar$edu$c2c3ed1c_0(oneGoogleMobileEvent.component_);
        if (componentCategory == 0) {
            componentCategory = 1;
        }
        Preconditions.checkArgument(componentCategory != 1);
        int appearanceCategory = OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory.forNumber$ar$edu$4ba6fc2a_0(oneGoogleMobileEvent.componentAppearance_);
        if (appearanceCategory == 0) {
            appearanceCategory = 1;
        }
        Preconditions.checkArgument(appearanceCategory != 1);
        OnegoogleMobileExtension$OneGoogleMobileExtension$Builder builder = (OnegoogleMobileExtension$OneGoogleMobileExtension$Builder) OnegoogleMobileExtension$OneGoogleMobileExtension.DEFAULT_INSTANCE.createBuilder();
        // The event is copied into a new builder before packageName_ and its presence bit 64 are
        // written, so the caller's message is left unmodified. getClass() throws
        // NullPointerException if the package name is null.
        GeneratedMessageLite$Builder builder2 = (GeneratedMessageLite$Builder) oneGoogleMobileEvent.dynamicMethod$ar$edu(5);
        builder2.internalMergeFrom(oneGoogleMobileEvent);
        OnegoogleMobileEvent$OneGoogleMobileEvent$Builder builder3 = (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) builder2;
        String packageName = this.packageName;
        if (builder3.isBuilt) {
            builder3.copyOnWriteInternal();
            builder3.isBuilt = false;
        }
        OnegoogleMobileEvent$OneGoogleMobileEvent eventInstance = (OnegoogleMobileEvent$OneGoogleMobileEvent) builder3.instance;
        packageName.getClass();
        eventInstance.bitField0_ |= 64;
        eventInstance.packageName_ = packageName;
        OnegoogleMobileEvent$OneGoogleMobileEvent eventWithPackage = (OnegoogleMobileEvent$OneGoogleMobileEvent) builder3.build();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        OnegoogleMobileExtension$OneGoogleMobileExtension extensionInstance = (OnegoogleMobileExtension$OneGoogleMobileExtension) builder.instance;
        eventWithPackage.getClass();
        extensionInstance.mobileEvent_ = eventWithPackage;
        extensionInstance.bitField0_ |= 1;
        OnegoogleMobileExtension$OneGoogleMobileExtension extension = (OnegoogleMobileExtension$OneGoogleMobileExtension) builder.build();
        // Types 1 and 2 go to the non-anonymous logger. Every other type, including 3 from
        // recordEventAnonymous, goes to the anonymous one.
        GcoreClearcutLogEventBuilder newEvent = (authType + -1 != 1 && authType + -1 != 0 ? this.anonymousLogger : this.nonAnonymousLogger).newEvent(extension.toByteArray());
        if (authType - 1 == 0) {
            // Only type 1 attaches an account name. String.valueOf turns a null name into the text
            // "null".
            newEvent.setUploadAccountName$ar$ds$675b49eb_0(String.valueOf(this.accountConverter.getAccountName(account)));
        }
        int eventCode = OnegoogleEventCategory$OneGoogleMobileEventCategory.forNumber$ar$edu$2cc666bc_0(oneGoogleMobileEvent.event_);
        if (eventCode == 0) {
            eventCode = 1;
        }
        // The clearcut event code is the event category minus one, so a category of 5 is logged as
        // code 4.
        newEvent.setEventCode$ar$ds$e4aefdc4_0(eventCode - 1);
        // Logging is queued asynchronously, so the method returns without waiting for the upload.
        newEvent.logAsync$ar$class_merging();
    }
}
