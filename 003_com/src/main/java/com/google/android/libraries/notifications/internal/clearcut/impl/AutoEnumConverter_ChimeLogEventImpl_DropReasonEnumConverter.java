/*
 * Translates drop reasons in both directions between ThreadInterceptor$DropReason and
 * NotificationFailure$DropReason as a Guava Converter. Each direction switches on the source
 * constant's ordinal and returns the matching constant of the other enum, so convert() goes toward
 * the NotificationFailure enum and reverse().convert() comes back. Guava's Converter passes null
 * through as null without calling either method.
 */
package com.google.android.libraries.notifications.internal.clearcut.impl;

import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.common.base.Converter;
import com.google.notifications.backend.logging.NotificationFailure$DropReason;

class AutoEnumConverter_ChimeLogEventImpl_DropReasonEnumConverter extends Converter {
    public AutoEnumConverter_ChimeLogEventImpl_DropReasonEnumConverter() {}

    @Override
    protected final Object doBackward(Object object) {
        // Matching is by ordinal, that is by declaration position, so reordering or inserting
        // constants in NotificationFailure$DropReason changes this mapping without any compile
        // error; an ordinal past 12 reaches the default and throws IllegalArgumentException naming
        // the value.
        switch (((NotificationFailure$DropReason) object).ordinal()) {
            case 0:
                return ThreadInterceptor$DropReason.UNKNOWN;
            case 1:
                return ThreadInterceptor$DropReason.INVALID_PAYLOAD;
            case 2:
                return ThreadInterceptor$DropReason.SILENT_NOTIFICATION;
            case 3:
                return ThreadInterceptor$DropReason.USER_SUPPRESSED;
            case 4:
                return ThreadInterceptor$DropReason.INVALID_TARGET_STATE;
            case 5:
                return ThreadInterceptor$DropReason.WORK_PROFILE;
            case 6:
                return ThreadInterceptor$DropReason.HANDLED_BY_APP;
            case 7:
                return ThreadInterceptor$DropReason.UNICORN_OR_GRIFFIN_ACCOUNT;
            case 8:
                return ThreadInterceptor$DropReason.CLIENT_COUNTERFACTUAL;
            case 9:
                return ThreadInterceptor$DropReason.OUT_OF_ORDER_UPDATE;
            case 10:
                return ThreadInterceptor$DropReason.SEARCH_DISCOVER_DISABLED;
            case 11:
                return ThreadInterceptor$DropReason.SEARCH_OUTSIDE_CONTEXT_FENCE;
            case 12:
                return ThreadInterceptor$DropReason.SEARCH_ACCOUNT_MISSING_OR_MISMATCH;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(object.toString()));
        }
    }

    @Override
    protected final Object doForward(Object object) {
        // The two switches are not mirror images: ordinal 3 yields HANDLED_BY_APP here but
        // USER_SUPPRESSED in doBackward, so each must be updated separately when either enum gains
        // a constant.
        switch (((ThreadInterceptor$DropReason) object).ordinal()) {
            case 0:
                return NotificationFailure$DropReason.DROP_REASON_UNKNOWN;
            case 1:
                return NotificationFailure$DropReason.INVALID_PAYLOAD;
            case 2:
                return NotificationFailure$DropReason.SILENT_NOTIFICATION;
            case 3:
                return NotificationFailure$DropReason.HANDLED_BY_APP;
            case 4:
                return NotificationFailure$DropReason.USER_SUPPRESSED;
            case 5:
                return NotificationFailure$DropReason.INVALID_TARGET_STATE;
            case 6:
                return NotificationFailure$DropReason.WORK_PROFILE;
            case 7:
                return NotificationFailure$DropReason.UNICORN_OR_GRIFFIN_ACCOUNT;
            case 8:
                return NotificationFailure$DropReason.CLIENT_COUNTERFACTUAL;
            case 9:
                return NotificationFailure$DropReason.SEARCH_DISCOVER_DISABLED;
            case 10:
                return NotificationFailure$DropReason.SEARCH_OUTSIDE_CONTEXT_FENCE;
            case 11:
                return NotificationFailure$DropReason.SEARCH_ACCOUNT_MISSING_OR_MISMATCH;
            case 12:
                return NotificationFailure$DropReason.OUT_OF_ORDER_UPDATE;
            // Thirteen ordinals, 0 through 12, are covered; a fourteenth
            // ThreadInterceptor$DropReason constant would land here.
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(object.toString()));
        }
    }
}
