/*
 * Formats a ChimeFrontendLog into a one-line summary for debug logging, deferred as a Flogger
 * LazyArg so the text is built only when a log statement actually emits it. evaluate() reads
 * protobuf presence bits directly: one part describes the frontend entry (event kind and type,
 * then client id and thread identifiers when a context is present), the other appends the
 * environment. Either part is left out when its bit is clear, so an empty log yields an empty
 * string.
 */
package com.google.android.libraries.notifications.internal.clearcut.impl;

import com.google.common.flogger.LazyArg;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.backend.logging.ChimeFrontendContext;
import com.google.notifications.backend.logging.ChimeFrontendContext$ThreadContext;
import com.google.notifications.backend.logging.ChimeFrontendEntry;
import com.google.notifications.backend.logging.ChimeFrontendLog;
import com.google.notifications.backend.logging.ChimeFrontendLog$Environment;
import com.google.notifications.backend.logging.NotificationFailure;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.UserInteraction;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.protobuf.Internal$ProtobufList;

public final class ChimeClearcutLoggerImpl$$ExternalSyntheticLambda0 implements LazyArg {
    /**
     * Held by reference and read only when evaluate() runs.
     */
    public final ChimeFrontendLog frontendLog;

    public ChimeClearcutLoggerImpl$$ExternalSyntheticLambda0(ChimeFrontendLog log) {
        this.frontendLog = log;
    }

    @Override
    public final Object evaluate() {
        AndroidFluentLogger androidFluentLogger = ChimeClearcutLoggerImpl.logger;
        StringBuilder sb = new StringBuilder();
        ChimeFrontendLog log = this.frontendLog;
        // Bit 2 of bitField0_ marks the frontend entry as present; a null field still falls back
        // to the default instance below.
        if ((log.bitField0_ & 2) != 0) {
            ChimeFrontendEntry chimeFrontendEntry = log.frontendEntry_;
            if (chimeFrontendEntry == null) {
                chimeFrontendEntry = ChimeFrontendEntry.DEFAULT_INSTANCE;
            }
            // Event case 2 is a UserInteraction; every other case takes the NotificationFailure
            // branch, where a case other than 3 reads the default instance and so prints [null].
            if (chimeFrontendEntry.frontendEventCase_ == 2) {
                sb.append("Clearcut Logging UserInteraction [");
                UserInteraction userInteraction = chimeFrontendEntry.frontendEventCase_ == 2 ? (UserInteraction) chimeFrontendEntry.frontendEvent_ : UserInteraction.DEFAULT_INSTANCE;
                if ((userInteraction.bitField0_ & 1) != 0) {
                    // forNumber returns null for an unrecognised number, so the text falls back to
                    // INTERACTION_TYPE_UNSPECIFIED instead of failing.
                    UserInteraction$InteractionType forNumber = UserInteraction$InteractionType.forNumber(userInteraction.interactionType_);
                    if (forNumber == null) {
                        forNumber = UserInteraction$InteractionType.INTERACTION_TYPE_UNSPECIFIED;
                    }
                    sb.append(forNumber.name());
                } else {
                    sb.append("null");
                }
                sb.append("]");
            } else {
                sb.append("Clearcut Logging NotificationFailure [");
                NotificationFailure notificationFailure = chimeFrontendEntry.frontendEventCase_ == 3 ? (NotificationFailure) chimeFrontendEntry.frontendEvent_ : NotificationFailure.DEFAULT_INSTANCE;
                if ((notificationFailure.bitField0_ & 1) != 0) {
                    NotificationFailure$FailureType forNumber2 = NotificationFailure$FailureType.forNumber(notificationFailure.failureType_);
                    if (forNumber2 == null) {
                        forNumber2 = NotificationFailure$FailureType.NOTIFICATION_FAILURE_UNSPECIFIED;
                    }
                    // Appended through toString() rather than name(), unlike the interaction type
                    // above.
                    sb.append(forNumber2);
                } else {
                    sb.append("null");
                }
                sb.append("]");
            }
            // Context is optional; with client id c and threads a and b the text continues " for
            // client_id [c], thread_ids [ <a> <b> ] ".
            if ((chimeFrontendEntry.bitField0_ & 1) != 0) {
                ChimeFrontendContext chimeFrontendContext = chimeFrontendEntry.context_;
                if (chimeFrontendContext == null) {
                    chimeFrontendContext = ChimeFrontendContext.DEFAULT_INSTANCE;
                }
                sb.append(" for client_id [");
                sb.append(chimeFrontendContext.clientId_);
                sb.append("], thread_ids [ ");
                // Each identifier is wrapped in angle brackets and followed by a space, so an
                // empty list gives "thread_ids [ ] ".
                for (ChimeFrontendContext$ThreadContext chimeFrontendContext$ThreadContext : (Internal$ProtobufList<ChimeFrontendContext$ThreadContext>) chimeFrontendContext.threadContext_) {
                    sb.append("<");
                    sb.append(chimeFrontendContext$ThreadContext.identifier_);
                    sb.append("> ");
                }
                sb.append("] ");
            }
        }
        // Bit 4 marks the environment as set and is checked independently of the entry, so the
        // environment can appear alone, starting the string with "on env [".
        if ((log.bitField0_ & 4) != 0) {
            sb.append("on env [");
            // The switch is on the int code returned by forNumber$ar$edu; codes 0 and 1 both print
            // UNKNOWN_ENVIRONMENT, code 4 gives "on env [PRODUCTION]", and 12 shares the default
            // branch with any unlisted code, printing null.
            switch (ChimeFrontendLog$Environment.forNumber$ar$edu$3e2b84c5_0(log.environment_)) {
                case 0:
                case 1:
                    sb.append("UNKNOWN_ENVIRONMENT");
                    break;
                case 2:
                    sb.append("DEV");
                    break;
                case 3:
                    sb.append("AUTOPUSH");
                    break;
                case 4:
                    sb.append("PRODUCTION");
                    break;
                case 5:
                    sb.append("DAILY_0");
                    break;
                case 6:
                    sb.append("DAILY_1");
                    break;
                case 7:
                    sb.append("DAILY_2");
                    break;
                case 8:
                    sb.append("DAILY_3");
                    break;
                case 9:
                    sb.append("DAILY_4");
                    break;
                case 10:
                    sb.append("DAILY_5");
                    break;
                case 11:
                    sb.append("DAILY_6");
                    break;
                case 12:
                default:
                    sb.append("null");
                    break;
                case 13:
                    sb.append("STAGING");
                    break;
                case 14:
                    sb.append("AUTOPUSH_QUAL_PLAYGROUND");
                    break;
                case 15:
                    sb.append("STAGING_QUAL_QA");
                    break;
            }
            sb.append("]");
        }
        return sb.toString();
    }
}
