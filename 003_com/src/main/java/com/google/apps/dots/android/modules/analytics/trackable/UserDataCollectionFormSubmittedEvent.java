/*
 * Analytics event logged when a user data collection form is submitted for an app family. The
 * constructor requires a non-null family summary. fillAnalyticsEvent copies the summary's id, name
 * and store type into the event builder along with a fixed action string.
 * fillAnalyticsEventCategory files the event under the Internal category. The base class drives
 * these hooks; the screen name is fixed and no publisher tracking id is given.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

public final class UserDataCollectionFormSubmittedEvent extends AnalyticsBase {
    private final DotsShared$AppFamilySummary appFamilySummary;

    public UserDataCollectionFormSubmittedEvent(DotsShared$AppFamilySummary appFamilySummary) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(appFamilySummary);
        this.appFamilySummary = appFamilySummary;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        // A built builder shares its message, so it is copied before any field is written; the
        // check is repeated before the id and name writes below.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent actionEvent = builder.instance;
        // Each field written also sets its presence bit, here 16 for the action.
        actionEvent.bitField0_ |= 16;
        actionEvent.action_ = "User Data Collection Form Submit";
        String appFamilyId = this.appFamilySummary.appFamilyId_;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        // Throws NullPointerException if the summary has no id string, before the id bit is set.
        appFamilyId.getClass();
        analyticsEvent.bitField0_ |= 256;
        analyticsEvent.appFamilyId_ = appFamilyId;
        String appFamilyName = this.appFamilySummary.name_;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent2 = builder.instance;
        appFamilyName.getClass();
        analyticsEvent2.bitField0_ |= 512;
        analyticsEvent2.appFamilyName_ = appFamilyName;
        // Maps the summary's raw store type through the proto enum lookup before it is stored.
        int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(this.appFamilySummary.storeType_);
        // An unrecognized store type is reported as the default one
        if (storeType == 0) {
            storeType = 2;
        }
        DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
        analyticsEvent3.bitField0_ |= 131072;
        // The field holds the number minus 2, so the fallback value 2 is stored as 0 and 3 would
        // be stored as 1.
        analyticsEvent3.storeType_ = storeType - 2;
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean isGaFormat) {
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        analyticsEvent.bitField0_ |= 8;
        analyticsEvent.category_ = "Internal";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.userDataCollectionFlowSubmit$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getPublisherTrackingId() {
        // Null means the event carries no publisher tracking id.
        return null;
    }

    @Override
    protected final String getScreen() {
        return "User Data Collection Form";
    }
}
