/*
 * Converts notification-frontend triggering conditions into a growth Promotion
 * triggering-conditions builder, handling the network part. apply_network reads the source's raw
 * connectivity number, maps it through CONNECTIVITY_STATE_FUNCTION to a ConnectivityState, wraps
 * that in a new NetworkCondition and writes it into the target builder's message. The three static
 * converters are created once and held as shared instances.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.boq.growth.common.proto.ConnectivityState;
import com.google.identity.growth.proto.Promotion$NetworkCondition;
import com.google.identity.growth.proto.Promotion$NetworkCondition$Builder;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions$Builder;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions$ConnectivityState;

final class RpcProtoConverters$TriggeringConditionsConverter extends AutoConverter_RpcProtoConverters_TriggeringConditionsConverter {
    static final Converter DASHER_DEVICE_FILTER_CONVERTER = new RpcProtoConverters$DasherDeviceFilterConverter();
    static final Function TIME_CONSTRAINT_CONDITION_FUNCTION = new RpcProtoConverters$TimeConstraintConditionConverter();
    static final Function CONNECTIVITY_STATE_FUNCTION = new RpcProtoConverters$ConnectivityStateConverter();

    public RpcProtoConverters$TriggeringConditionsConverter() {
    }

    @Override
    public final void apply_network(Triggering$TriggeringConditions fromObject, Promotion$TriggeringRule$TriggeringConditions$Builder toBuilder) {
        // forNumber returns null for a number this enum does not know, so that case falls back to
        // UNSPECIFIED and the mapping function never gets null.
        Triggering$TriggeringConditions$ConnectivityState state = Triggering$TriggeringConditions$ConnectivityState.forNumber(fromObject.connectivity_);
        if (state == null) {
            state = Triggering$TriggeringConditions$ConnectivityState.CONNECTIVITY_STATE_UNSPECIFIED;
        }
        ConnectivityState connectivityState = (ConnectivityState) CONNECTIVITY_STATE_FUNCTION.apply(state);
        Promotion$NetworkCondition$Builder builder = (Promotion$NetworkCondition$Builder) Promotion$NetworkCondition.DEFAULT_INSTANCE.createBuilder();
        // A builder may still point at a shared immutable message, so it is copied before any
        // field is written.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Promotion$NetworkCondition networkCondition = (Promotion$NetworkCondition) builder.instance;
        networkCondition.connectivity_ = connectivityState.getNumber();
        // Setting bit 1 marks connectivity as present, so it counts as set even when its number is
        // zero.
        networkCondition.bitField0_ |= 1;
        if (!toBuilder.instance.isMutable()) {
            toBuilder.copyOnWriteInternal();
        }
        Promotion$TriggeringRule$TriggeringConditions instance = (Promotion$TriggeringRule$TriggeringConditions) toBuilder.instance;
        Promotion$NetworkCondition builtCondition = (Promotion$NetworkCondition) builder.build();
        Promotion$TriggeringRule$TriggeringConditions defaultInstance = Promotion$TriggeringRule$TriggeringConditions.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException if the built condition is null, before it is
        // stored.
        builtCondition.getClass();
        instance.network_ = builtCondition;
        // Bit 1 here marks the network field as present in the target message.
        instance.bitField0_ |= 1;
    }
}
