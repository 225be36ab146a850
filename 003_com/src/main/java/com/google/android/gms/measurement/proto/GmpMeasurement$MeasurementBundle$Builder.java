/*
 * Builder that changes the repeated lists of a MeasurementBundle message: events, user attributes
 * and audience evaluation results. Every mutator calls copyOnWrite before touching instance, so a
 * message already returned by build is not changed. It then replaces an unmodifiable list with a
 * mutable copy before adding, setting or removing. Event arguments arrive as builders and are
 * built here, so the stored element is a finished Event.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpMeasurement$MeasurementBundle$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpMeasurement$MeasurementBundle$Builder() {
        super(GmpMeasurement$MeasurementBundle.DEFAULT_INSTANCE);
    }

    public final void addAllAudienceEvaluationResults$ar$ds(Iterable iterable) {
        copyOnWrite();
        GmpMeasurement$MeasurementBundle bundle = (GmpMeasurement$MeasurementBundle) instance;
        GmpMeasurement$MeasurementBundle defaultInstance = GmpMeasurement$MeasurementBundle.DEFAULT_INSTANCE;
        // This copy step is written inline for this list; without it, addAll on the default
        // instance's empty list would fail because that list is not modifiable.
        Internal$ProtobufList protobufList = bundle.audienceEvaluationResults_;
        if (!protobufList.isModifiable()) {
            bundle.audienceEvaluationResults_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, bundle.audienceEvaluationResults_);
    }

    public final void addAllEvents$ar$ds(Iterable iterable) {
        copyOnWrite();
        GmpMeasurement$MeasurementBundle bundle = (GmpMeasurement$MeasurementBundle) instance;
        GmpMeasurement$MeasurementBundle defaultInstance = GmpMeasurement$MeasurementBundle.DEFAULT_INSTANCE;
        bundle.ensureEventsIsMutable();
        AbstractMessageLite.addAll(iterable, bundle.events_);
    }

    public final void addEvents$ar$ds(GmpMeasurement$Event$Builder builder) {
        copyOnWrite();
        GmpMeasurement$MeasurementBundle bundle = (GmpMeasurement$MeasurementBundle) instance;
        GmpMeasurement$Event build = (GmpMeasurement$Event) builder.build();
        GmpMeasurement$MeasurementBundle defaultInstance = GmpMeasurement$MeasurementBundle.DEFAULT_INSTANCE;
        build.getClass();
        bundle.ensureEventsIsMutable();
        bundle.events_.add(build);
    }

    /**
     * attribute.getClass() acts as a null check: a null attribute throws NullPointerException
     * before the list is touched.
     */
    public final void addUserAttributes$ar$ds$bc99418a_0(GmpMeasurement$UserAttribute attribute) {
        copyOnWrite();
        GmpMeasurement$MeasurementBundle bundle = (GmpMeasurement$MeasurementBundle) instance;
        GmpMeasurement$MeasurementBundle defaultInstance = GmpMeasurement$MeasurementBundle.DEFAULT_INSTANCE;
        attribute.getClass();
        bundle.ensureUserAttributesIsMutable();
        bundle.userAttributes_.add(attribute);
    }

    /**
     * Reads without copyOnWrite because nothing changes; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public final GmpMeasurement$Event getEvents(int i) {
        return (GmpMeasurement$Event) ((GmpMeasurement$MeasurementBundle) instance).events_.get(i);
    }

    /**
     * Removing shifts later attributes down by one: with attributes A, B and C, removing index 1
     * leaves A and C.
     */
    public final void removeUserAttributes$ar$ds(int i) {
        copyOnWrite();
        GmpMeasurement$MeasurementBundle bundle = (GmpMeasurement$MeasurementBundle) instance;
        GmpMeasurement$MeasurementBundle defaultInstance = GmpMeasurement$MeasurementBundle.DEFAULT_INSTANCE;
        bundle.ensureUserAttributesIsMutable();
        bundle.userAttributes_.remove(i);
    }

    /**
     * Replaces the event at i and keeps its position; for three events, i of 2 replaces the last
     * one and 3 throws IndexOutOfBoundsException.
     */
    public final void setEvents$ar$ds(int i, GmpMeasurement$Event$Builder builder) {
        copyOnWrite();
        GmpMeasurement$MeasurementBundle bundle = (GmpMeasurement$MeasurementBundle) instance;
        GmpMeasurement$Event build = (GmpMeasurement$Event) builder.build();
        GmpMeasurement$MeasurementBundle defaultInstance = GmpMeasurement$MeasurementBundle.DEFAULT_INSTANCE;
        build.getClass();
        bundle.ensureEventsIsMutable();
        bundle.events_.set(i, build);
    }
}
