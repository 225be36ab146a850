/*
 * Copies a targeting term into the promotion's form: the negate flag when present, then the oneof
 * predicate by its case number. Each predicate kind is handed to a shared static converter. The
 * case number is copied unchanged, so both messages are treated as numbering their predicate cases
 * alike.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingTerm;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingTerm$Builder;
import com.google.identity.growth.proto.Promotion$IosPermissionStatePredicate;
import com.google.notifications.frontend.data.common.AndroidPermissionStatePredicate;
import com.google.notifications.frontend.data.common.AppStatePredicate;
import com.google.notifications.frontend.data.common.ClientSideTargetingRule$TargetingTerm;
import com.google.notifications.frontend.data.common.EventCountPredicate;

/**
 * Converts a targeting term: its negation and its predicate, each kind of predicate through its own
 * converter (the iOS permission predicate carries no fields on either side).
 */
final class RpcProtoConverters$TargetingTermConverter implements Function<ClientSideTargetingRule$TargetingTerm, Promotion$ClientSideTargetingRule$TargetingTerm> {
    /**
     * These are built once when the class loads and reused by every apply call.
     */
    static final Function EVENT_COUNT_PREDICATE_FUNCTION = new RpcProtoConverters$EventCountPredicateConverter();
    static final Function APP_STATE_PREDICATE_FUNCTION = new RpcProtoConverters$AppStatePredicateConverter();
    static final Function ANDROID_PERMISSION_STATE_PREDICATE_FUNCTION = new RpcProtoConverters$AndroidPermissionStatePredicateConverter();

    public RpcProtoConverters$TargetingTermConverter() {
    }

    @Override
    public final Promotion$ClientSideTargetingRule$TargetingTerm apply(ClientSideTargetingRule$TargetingTerm term) {
        Promotion$ClientSideTargetingRule$TargetingTerm$Builder builder = (Promotion$ClientSideTargetingRule$TargetingTerm$Builder) Promotion$ClientSideTargetingRule$TargetingTerm.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite makes sure the builder holds its own instance before that instance's fields
        // are written directly below.
        builder.copyOnWrite();
        Promotion$ClientSideTargetingRule$TargetingTerm converted = (Promotion$ClientSideTargetingRule$TargetingTerm) builder.instance;
        // Bit 1 marks negate as set. For example, negate true with bit 1 comes out as negate true
        // with bit 1, while an unset source leaves negate false and unset.
        if ((term.bitField0_ & 1) != 0) {
            converted.negate_ = term.negate_;
            converted.bitField0_ |= 1;
        }
        switch (term.predicateCase_) {
            case 2:
                converted.predicate_ = EVENT_COUNT_PREDICATE_FUNCTION.apply((EventCountPredicate) term.predicate_);
                break;
            case 3:
                converted.predicate_ = APP_STATE_PREDICATE_FUNCTION.apply((AppStatePredicate) term.predicate_);
                break;
            case 4:
                // The iOS predicate has no fields to copy, so its default instance serves for any
                // source value.
                converted.predicate_ = Promotion$IosPermissionStatePredicate.DEFAULT_INSTANCE;
                break;
            case 5:
                converted.predicate_ = ANDROID_PERMISSION_STATE_PREDICATE_FUNCTION.apply((AndroidPermissionStatePredicate) term.predicate_);
                break;
            default:
                // Any other case, including 0 for no predicate, returns a term with only negate
                // copied and no predicate case.
                return (Promotion$ClientSideTargetingRule$TargetingTerm) builder.build();
        }
        // This is set after the switch, so only the four handled cases reach it. For example, case
        // 3 yields predicateCase_ 3 holding the converted app state predicate.
        converted.predicateCase_ = term.predicateCase_;
        return (Promotion$ClientSideTargetingRule$TargetingTerm) builder.build();
    }
}
