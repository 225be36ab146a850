/*
 * Records a content-edition change. The setters fill a ContentEditionChangedInfo builder and the
 * caller may set timeOnPicker. logEvent then stores the event type, builds an A2 context whose
 * path is rooted at the constructor's element type, and wraps the info in ClientAnalytics on that
 * path's target element. It then tracks the event through that same context. getA2EventOrNull
 * yields an event only after logEvent has set the type, and the setters must run before logEvent
 * for their values to be included.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsConstants$ContentEditionChangedSource;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentEditionChangedInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentEditionChangedInfo$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

public final class ContentEditionEvent extends A2AndGrowthKitEvent {
    /**
     * Gathers the change details from the setters; logEvent reads it once per call through
     * build().
     */
    public final PlayNewsstand$ContentEditionChangedInfo$Builder builder;
    /**
     * Stays null until logEvent runs, and while it is null no A2 event is produced.
     */
    private DotsConstants$EventType eventType;
    private final DotsConstants$ElementType pickerUsedElementType;
    /**
     * Passed as the first argument to track when the event is logged.
     */
    public long timeOnPicker;

    public ContentEditionEvent(DotsConstants$ElementType elementType) {
        this.pickerUsedElementType = elementType;
        this.builder = PlayNewsstand$ContentEditionChangedInfo.DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        DotsConstants$EventType eventType = this.eventType;
        // If logEvent has not run yet, no A2 event exists to report, so tracking gets null.
        if (eventType == null) {
            return null;
        }
        A2ContextImpl a2ContextImpl = (A2ContextImpl) a2Context;
        // The event is built from the context's server-environment and session suppliers and is
        // scoped to the current session.
        return new EventBuilderImpl(a2Context, A2ContextImpl.event(eventType), a2ContextImpl.serverEnvironmentSupplier, a2ContextImpl.currentSessionInfoSupplier).inCurrentSession();
    }

    public final void logContentEditionPickerSeen$ar$ds() {
        logEvent$ar$ds$c707acb1_0(DotsConstants$EventType.CONTENT_EDITION_PICKER_VIEW_EVENT);
    }

    public final void logEvent$ar$ds$c707acb1_0(DotsConstants$EventType eventType) {
        this.eventType = eventType;
        // The path's root element uses the element type given to the constructor, and its target
        // element receives the client analytics built below.
        A2Context fromPath = NSInject.get(A2ContextFactory.class).fromPath(A2Elements.create(this.pickerUsedElementType));
        PlayNewsstand$Element$Builder target = ((A2ContextImpl) fromPath).path.target();
        PlayNewsstand$ClientAnalytics$Builder builder = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        PlayNewsstand$ClientAnalytics clientAnalytics = builder.instance;
        // Takes the info as filled so far, which is why all setters must be called before logging.
        PlayNewsstand$ContentEditionChangedInfo build = this.builder.build();
        build.getClass();
        clientAnalytics.contentEditionChangedInfo_ = build;
        // Sets the presence bit that marks contentEditionChangedInfo_ as set on the
        // ClientAnalytics message.
        clientAnalytics.bitField0_ |= 0x1000000;
        PlayNewsstand$ClientAnalytics build2 = builder.build();
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        PlayNewsstand$Element element2 = PlayNewsstand$Element.DEFAULT_INSTANCE;
        build2.getClass();
        element.clientAnalytics_ = build2;
        // Sets the presence bit for clientAnalytics_ on the target element, so the attached
        // analytics count as present.
        element.bitField0_ |= 16;
        // Tracking goes through the same fromPath context whose target element was just changed,
        // so the logged event carries the change info.
        new AnalyticsBase$ContextualAnalyticsEventImpl(this, fromPath).track$ar$ds$f004c4ac_0(this.timeOnPicker, false);
    }

    public final void setCardMode$ar$ds$ar$edu(int i) {
        PlayNewsstand$ContentEditionChangedInfo$Builder builder = this.builder;
        builder.copyOnWrite();
        PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo = builder.instance;
        PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo2 = PlayNewsstand$ContentEditionChangedInfo.DEFAULT_INSTANCE;
        // Stores one less than the argument. For example, i = 3 is stored as cardMode_ 2, and
        // presence bit 2 records that the field is set.
        contentEditionChangedInfo.cardMode_ = i - 1;
        contentEditionChangedInfo.bitField0_ |= 2;
    }

    public final void setChangedSource$ar$ds(DotsConstants$ContentEditionChangedSource contentEditionChangedSource) {
        PlayNewsstand$ContentEditionChangedInfo$Builder builder = this.builder;
        builder.copyOnWrite();
        PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo = builder.instance;
        PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo2 = PlayNewsstand$ContentEditionChangedInfo.DEFAULT_INSTANCE;
        // Stores the enum's numeric value rather than the enum object; bit 1 marks the field
        // present.
        contentEditionChangedInfo.contentEditionChangedSource_ = contentEditionChangedSource.value;
        contentEditionChangedInfo.bitField0_ |= 1;
    }

    public final void setPreviousContentEditionId$ar$ds(String str) {
        PlayNewsstand$ContentEditionChangedInfo$Builder builder = this.builder;
        builder.copyOnWrite();
        PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo = builder.instance;
        // A null id throws NullPointerException here, before the presence bit or the field is
        // written.
        str.getClass();
        contentEditionChangedInfo.bitField0_ |= 4;
        contentEditionChangedInfo.previousContentEditionId_ = str;
    }

    public final void setNewContentEditionId$ar$ds(String str) {
        PlayNewsstand$ContentEditionChangedInfo$Builder builder = this.builder;
        builder.copyOnWrite();
        PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo = builder.instance;
        PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo2 = PlayNewsstand$ContentEditionChangedInfo.DEFAULT_INSTANCE;
        // As with the previous id, a null value throws before bit 8 or newContentEditionId_ is
        // written.
        str.getClass();
        contentEditionChangedInfo.bitField0_ |= 8;
        contentEditionChangedInfo.newContentEditionId_ = str;
    }
}
