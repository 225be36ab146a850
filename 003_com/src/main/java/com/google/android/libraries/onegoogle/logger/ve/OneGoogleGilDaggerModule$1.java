/*
 * Supplies the Clearcut settings for OneGoogle visual-element logs: a fixed log source, a fixed
 * compliance product record, and a payload holding only the host package name. The context
 * captured at construction is the only state, and it is read on every payload request. No method
 * looks at the log event's contents, so each event gets the same values. The event code and the
 * collection-basis verifier are absent, and experiment ids and test codes come from the
 * interface's defaults.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.content.Context;

import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider$_CC;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileExtension$OneGoogleMobileExtension;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileExtension$OneGoogleMobileExtension$Builder;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData$ProductIdOrigin;

final class OneGoogleGilDaggerModule$1 implements ClearcutEventDataProvider {
    final Context context;

    public OneGoogleGilDaggerModule$1(Context context) {
        this.context = context;
    }

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final Optional getClearcutEventCode(LogEvent logEvent) {
        // Absent means no event code is given, whatever the event.
        return Absent.INSTANCE;
    }

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final ListenableFuture getClearcutExperimentIds(ListenableFuture listenableFuture) {
        // The incoming future is not read; the result comes only from the interface's default.
        return ClearcutEventDataProvider$_CC.$default$getClearcutExperimentIds$ar$ds();
    }

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final String getClearcutLogSource(LogEvent logEvent) {
        return "ONEGOOGLE_MOBILE";
    }

    /**
     * Both arguments are ignored, and the result is an already-completed future, so callers do not
     * wait on it.
     */
    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final ListenableFuture getClearcutPayload(LogEvent logEvent, ListenableFuture listenableFuture) {
        // The outer extension message wraps one mobile event message; the inner one is built first
        // and then stored in the outer.
        OnegoogleMobileExtension$OneGoogleMobileExtension$Builder createBuilder = (OnegoogleMobileExtension$OneGoogleMobileExtension$Builder) OnegoogleMobileExtension$OneGoogleMobileExtension.DEFAULT_INSTANCE.createBuilder();
        OnegoogleMobileEvent$OneGoogleMobileEvent$Builder createBuilder2 = (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) OnegoogleMobileEvent$OneGoogleMobileEvent.DEFAULT_INSTANCE.createBuilder();
        String packageName = this.context.getPackageName();
        createBuilder2.copyOnWrite();
        OnegoogleMobileEvent$OneGoogleMobileEvent onegoogleMobileEvent$OneGoogleMobileEvent = (OnegoogleMobileEvent$OneGoogleMobileEvent) createBuilder2.instance;
        // Rejects a null package name with a NullPointerException before it is stored.
        packageName.getClass();
        // Bit 64 marks packageName as set in the event's presence mask.
        onegoogleMobileEvent$OneGoogleMobileEvent.bitField0_ |= 64;
        onegoogleMobileEvent$OneGoogleMobileEvent.packageName_ = packageName;
        createBuilder.copyOnWrite();
        OnegoogleMobileExtension$OneGoogleMobileExtension onegoogleMobileExtension$OneGoogleMobileExtension = (OnegoogleMobileExtension$OneGoogleMobileExtension) createBuilder.instance;
        OnegoogleMobileEvent$OneGoogleMobileEvent build = (OnegoogleMobileEvent$OneGoogleMobileEvent) createBuilder2.build();
        // Guards the non-null field, and bit 1 records that mobileEvent is set.
        build.getClass();
        onegoogleMobileExtension$OneGoogleMobileExtension.mobileEvent_ = build;
        onegoogleMobileExtension$OneGoogleMobileExtension.bitField0_ |= 1;
        return Futures.immediateFuture(createBuilder.build());
    }

    /**
     * Left empty, so nothing is chosen here for the quality-of-service tier.
     */
    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final void getClearcutQosTier$ar$edu$ar$ds(LogEvent logEvent) {
    }

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final ListenableFuture getClearcutTestCodes(LogEvent logEvent, ListenableFuture listenableFuture) {
        return ClearcutEventDataProvider$_CC.$default$getClearcutTestCodes$ar$ds();
    }

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final Optional getCollectionBasisLogVerifier(LogEvent logEvent) {
        return Absent.INSTANCE;
    }

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider
    public final Optional getComplianceProductData(LogEvent logEvent) {
        // Every event carries the same fixed product id with EVENT_OVERRIDE as its origin.
        return Optional.of(ComplianceProductData.create(78315553, Compliance$ComplianceData$ProductIdOrigin.EVENT_OVERRIDE));
    }
}
