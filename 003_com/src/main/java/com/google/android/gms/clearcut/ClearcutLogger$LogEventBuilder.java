/*
 * Builds one event of a ClearcutLogger. The constructor stores the app's message bytes as the
 * event's source extension, and getLogEventParcelable builds the LogEvent, serializes it and packs
 * it with a PlayLoggerContext and the experiment lists into a LogEventParcelable. Modifiers return
 * the builder unchanged, sampling reports that it is not supported, and logAsyncTask hands the
 * event to logAsync and reports success.
 */
package com.google.android.gms.clearcut;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;

/** One event of a ClearcutLogger, its payload set from the app's message. */
public final class ClearcutLogger$LogEventBuilder extends AbstractLogEventBuilder {
    /** Checks the event against its collection basis before it is logged. */
    public Object logVerifier;

    ClearcutLogger$LogEventBuilder(ClearcutLogger logger, MessageLite message) {
        super(logger);
        logEvent.copyOnWrite();
        ClientAnalytics$LogEvent event = (ClientAnalytics$LogEvent) logEvent.instance;
        // Bit 0x800 of bitField0_ marks sourceExtension_ as set, so presence checks see the bytes
        // written next.
        event.bitField0_ |= 0x800;
        event.sourceExtension_ = message.toByteString();
    }

    @Override
    public AbstractLogEventBuilder applyEventModifiers() {
        return this;
    }

    @Override
    public LogEventParcelable getLogEventParcelable() {
        // The client visual elements go into the event as bytes, as the restricted logger's events do.
        if (clientVisualElements != null) {
            logEvent.copyOnWrite();
            ClientAnalytics$LogEvent withVe = (ClientAnalytics$LogEvent) logEvent.instance;
            // 1 << 19 is 0x80000, the presence bit for clientVe_.
            withVe.bitField0_ |= 1 << 19;
            withVe.clientVe_ = clientVisualElements.toByteString();
        }
        ClientAnalytics$LogEvent event = (ClientAnalytics$LogEvent) logEvent.build();
        // The version code comes from getMemoizedPackageVersionCode, so the package manager is
        // asked only until a value is stored; event.eventCode_ is whatever setEventCode wrote, or
        // 0.
        return new LogEventParcelable(
                new PlayLoggerContext(logger.packageName, AbstractClearcutLogger.getMemoizedPackageVersionCode(logger.context),
                        logSourceName, uploadAccountName, getQosTier$ar$edu(), logger.piiLevelSet),
                event, event.toByteArray(), AbstractClearcutLogger.toIntArray(testCodes),
                mendelPackages != null ? mendelPackages.toArray(AbstractClearcutLogger.EMPTY_STRING) : null,
                AbstractClearcutLogger.toIntArray(experimentIds),
                experimentTokensParcelables != null ? experimentTokensParcelables.toArray(AbstractClearcutLogger.EMPTY_EXPERIMENT_TOKENS) : null,
                mendelPackagesToFilter != null ? mendelPackagesToFilter.toArray(AbstractClearcutLogger.EMPTY_STRING) : null,
                event.eventCode_);
    }

    @Override
    public ListenableFuture getLogSamplingResult(AbstractLogSampler logSampler) {
        return Futures.immediateFuture(LogSamplerResult.SAMPLING_NOT_SUPPORTED_FOR_LOG_EVENT);
    }

    @Override
    public Task logAsyncTask() {
        // logAsync's own task is dropped; because applyEventModifiers returns this, the event is
        // always stored and the caller gets RESULT_SUCCESS.
        logAsync();
        return Tasks.forResult(Status.RESULT_SUCCESS);
    }
}
