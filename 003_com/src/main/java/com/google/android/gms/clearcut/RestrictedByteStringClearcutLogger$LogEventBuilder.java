/*
 * Builds one log event for a RestrictedByteStringClearcutLogger. The constructor writes the
 * caller's byte-string source extension into the event proto. applyEventModifiers then passes the
 * builder through the logger's modifiers in order. getLogEventParcelable attaches any client
 * visual elements, builds the proto and packs it with its logger context, codes and experiment
 * data into one parcelable. Sampling is never performed: it reports at once that sampling isn't
 * supported for this event.
 */
package com.google.android.gms.clearcut;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent$Builder;

import java.util.Iterator;

public final class RestrictedByteStringClearcutLogger$LogEventBuilder extends AbstractLogEventBuilder {
    public RestrictedByteStringClearcutLogger$LogEventBuilder(RestrictedByteStringClearcutLogger clearcutLogger, ByteString logSourceExtension) {
        super(clearcutLogger);
        // Store the source extension directly on the log event proto
        ClientAnalytics$LogEvent$Builder builder = this.logEvent;
        // copyOnWrite gives the builder its own mutable instance, so messages already built from
        // it are not changed by the writes below.
        builder.copyOnWrite();
        ClientAnalytics$LogEvent clientAnalytics$LogEvent = (ClientAnalytics$LogEvent) builder.instance;
        ClientAnalytics$LogEvent defaultInstance = ClientAnalytics$LogEvent.DEFAULT_INSTANCE;
        // Setting this presence bit makes the source extension count as set when the proto is
        // built and serialized.
        clientAnalytics$LogEvent.bitField0_ |= 0x800;
        clientAnalytics$LogEvent.sourceExtension_ = logSourceExtension;
    }

    @Override
    public final AbstractLogEventBuilder applyEventModifiers() {
        // The list is a CopyOnWriteArrayList, so this iterator walks a snapshot and ignores
        // modifiers added meanwhile.
        Iterator iterator = ((RestrictedByteStringClearcutLogger) this.logger).eventModifiers.iterator();
        RestrictedByteStringClearcutLogger$LogEventBuilder restrictedByteStringClearcutLogger$LogEventBuilder = this;
        while (iterator.hasNext()) {
            // Each modifier's result replaces the current builder; with an empty list the method
            // returns this unchanged.
            restrictedByteStringClearcutLogger$LogEventBuilder = ((RestrictedByteStringClearcutLogger$EventModifier) iterator.next()).apply$ar$ds$b72bde41_0();
            if (restrictedByteStringClearcutLogger$LogEventBuilder == null) {
                // A null from any modifier ends the loop at once, and the later modifiers are not
                // run.
                return null;
            }
        }
        return restrictedByteStringClearcutLogger$LogEventBuilder;
    }

    @Override
    public final LogEventParcelable getLogEventParcelable() {
        // Visual elements are written only when set, and bit 1 << 19 marks the field as present.
        if (this.clientVisualElements != null) {
            // Store the serialized client visual elements on the log event proto
            ClientAnalytics$LogEvent$Builder builder = this.logEvent;
            ByteString clientVe = this.clientVisualElements.toByteString();
            builder.copyOnWrite();
            ClientAnalytics$LogEvent clientAnalytics$LogEvent = (ClientAnalytics$LogEvent) builder.instance;
            ClientAnalytics$LogEvent defaultInstance = ClientAnalytics$LogEvent.DEFAULT_INSTANCE;
            clientAnalytics$LogEvent.bitField0_ |= 1 << 19;
            clientAnalytics$LogEvent.clientVe_ = clientVe;
        }
        // The proto is built only after all mutations, and the same built message is both passed
        // as an object and serialized to bytes.
        ClientAnalytics$LogEvent clientAnalytics$LogEvent2 = (ClientAnalytics$LogEvent) this.logEvent.build();
        // Unset lists become null arrays rather than empty ones, and the event code is read from
        // the built proto.
        return new LogEventParcelable(new PlayLoggerContext(this.logger.packageName, AbstractClearcutLogger.getMemoizedPackageVersionCode(((RestrictedByteStringClearcutLogger) this.logger).context), this.logSourceName, this.uploadAccountName, getQosTier$ar$edu(), this.logger.piiLevelSet), clientAnalytics$LogEvent2, clientAnalytics$LogEvent2.toByteArray(), AbstractClearcutLogger.toIntArray(this.testCodes), this.mendelPackages != null ? this.mendelPackages.toArray(AbstractClearcutLogger.EMPTY_STRING) : null, AbstractClearcutLogger.toIntArray(this.experimentIds), this.experimentTokensParcelables != null ? this.experimentTokensParcelables.toArray(AbstractClearcutLogger.EMPTY_EXPERIMENT_TOKENS) : null, this.mendelPackagesToFilter != null ? this.mendelPackagesToFilter.toArray(AbstractClearcutLogger.EMPTY_STRING) : null, clientAnalytics$LogEvent2.eventCode_);
    }

    @Override
    public final ListenableFuture getLogSamplingResult(AbstractLogSampler logSampler) {
        // Returns a future that is already complete, so callers never wait for a sampling
        // decision.
        return Futures.immediateFuture(LogSamplerResult.SAMPLING_NOT_SUPPORTED_FOR_LOG_EVENT);
    }

    @Override
    public final Task logAsyncTask() {
        throw null;
    }
}
