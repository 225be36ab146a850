/*
 * Turns SendKit metric objects into analytics protobuf messages and sends them, serialized,
 * through a Clearcut logger. Each public log method fills in a message for its metric kind. It
 * wraps that message in a SendKitMetricsDataEntry with a shared dimension and an entry-type
 * number. createSendKitExtension then adds the client interface, built from the app version and
 * the current config, and logMetric serializes the result and hands it off. setConfig must run
 * before any log call, because it stores the config that every log call reads and obtains the
 * logger. Two pieces of mutable state affect latency logging: a cache status attached to
 * total-initialize latency, and a flag that limits that latency to once per sequence.
 */
package com.google.android.libraries.social.sendkit.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.libraries.social.sendkit.dependencies.logger.ClearcutLogger;
import com.google.android.libraries.social.sendkit.dependencies.logger.ClearcutLoggerFactory;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.concurrent.TimeUnit;

import social.logs.eng.sendkit.PeopleKitError;
import social.logs.eng.sendkit.PeopleKitError$Builder;
import social.logs.eng.sendkit.PeopleKitErrorCause;
import social.logs.eng.sendkit.PeopleKitErrorLabel;
import social.logs.eng.sendkit.SendKitClientInterface;
import social.logs.eng.sendkit.SendKitExtension;
import social.logs.eng.sendkit.SendKitExtension$Builder;
import social.logs.eng.sendkit.SendKitMetricsCompletionMetadata;
import social.logs.eng.sendkit.SendKitMetricsCount;
import social.logs.eng.sendkit.SendKitMetricsCount$Builder;
import social.logs.eng.sendkit.SendKitMetricsCountLabel;
import social.logs.eng.sendkit.SendKitMetricsDataDisplay;
import social.logs.eng.sendkit.SendKitMetricsDataDisplay$Builder;
import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitMetricsDataEntry$Builder;
import social.logs.eng.sendkit.SendKitMetricsDataSourceType;
import social.logs.eng.sendkit.SendKitMetricsLatency;
import social.logs.eng.sendkit.SendKitMetricsLatency$Builder;
import social.logs.eng.sendkit.SendKitMetricsLatencyLabel;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension$Builder;
import social.logs.eng.sendkit.SendKitMetricsUserEvent;
import social.logs.eng.sendkit.SendKitMetricsUserEvent$Builder;
import social.logs.eng.sendkit.SendKitMetricsUserEventType;
import social.logs.eng.sendkit.SendKitMetricsUserInterfaceType;

public final class SendKitMetricLoggerImpl implements SendKitMetricLogger {
    static {
        SendKitMetricLoggerImpl.class.getSimpleName();
    }

    /**
     * Set only by setConfig and read on every log call through createSendKitExtension, so it must
     * be non-null before anything is logged.
     */
    private Data$Config config;
    private final Ticker ticker;
    /**
     * Sent with every event as the client's version name; it is "0" when the package info is
     * missing or its version name is empty.
     */
    private final String versionName;
    /**
     * Zero means unset and adds nothing to the message; any other value n is written into the next
     * total-initialize latency as n - 1.
     */
    private int fetchTopSuggestionsCacheStatus = 0;
    /**
     * Stays null until setConfig runs; while no logger is held, logMetric drops each event.
     */
    private ClearcutLogger logger = null;
    private final ClearcutLoggerFactory loggerFactory;
    /**
     * Becomes true once a TOTAL_INITIALIZE_TIME latency passes the guard in logLatency, so later
     * ones are ignored until startNewSequence clears it.
     */
    private boolean totalInitializeTimeAlreadyLogged = false;

    /**
     * Looks up the version name of this app's own package once, so every event reuses the same
     * string without querying the package manager again.
     */
    public SendKitMetricLoggerImpl(Context context, ClearcutLoggerFactory loggerFactory2) {
        String str;
        PackageInfo packageInfo;
        String str2 = "0";
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is treated as an unknown version rather than failing construction.
            packageInfo = null;
        }
        if (packageInfo == null) {
            str = str2;
        } else {
            str = packageInfo.versionName;
        }
        // A null or empty version name falls back to "0"; for example, an empty name yields "0"
        // and "2.1" is kept as is.
        if (!TextUtils.isEmpty(str)) {
            str2 = str;
        }
        this.versionName = str2;
        this.loggerFactory = loggerFactory2;
        // Stopwatches from createStopwatch read this ticker, so their times come from
        // SystemClock.elapsedRealtimeNanos.
        this.ticker = new SendKitTicker();
    }

    /**
     * Wraps a finished data entry together with the client interface derived from versionName and
     * config. The config's clientId_ and entryPoint_ are read here, so calling a log method before
     * setConfig fails at this step.
     */
    private final SendKitExtension createSendKitExtension(SendKitMetricsDataEntry dataEntry) {
        SendKitExtension$Builder createBuilder = (SendKitExtension$Builder) SendKitExtension.DEFAULT_INSTANCE.createBuilder();
        SendKitClientInterface clientInterface = SendKitMetricUtil.getClientInterface$ar$ds(this.versionName, this.config);
        // A protobuf lite builder that has already produced a message copies its instance before
        // the next write, so the built message is not changed afterwards; every guard of this form
        // in the file works the same way.
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitExtension messageType = (SendKitExtension) createBuilder.instance;
        // getClass() acts as a null check, throwing NullPointerException before a null could be
        // stored.
        clientInterface.getClass();
        messageType.clientInterface_ = clientInterface;
        // Each field write is paired with its presence bit in bitField0_; here bit 4 marks
        // clientInterface_ as set, and without it the field would be treated as absent when
        // serialized.
        messageType.bitField0_ |= 4;
        dataEntry.getClass();
        messageType.metricsDataEntry_ = dataEntry;
        messageType.bitField0_ |= 2;
        return (SendKitExtension) createBuilder.build();
    }

    /**
     * Builds the dimension shared by all entry kinds from the metric's interface type, data source
     * type and entry index. Each forNumber helper returns 0 when no enum value matches. A nonzero
     * result is stored minus one. A zero result reaches throw null, which throws
     * NullPointerException, so nothing is logged for that metric.
     */
    private static final SendKitMetricsSharedDimension createSharedDimension$ar$ds(SendKitMetric sendKitMetric) {
        SendKitMetricsSharedDimension$Builder createBuilder = (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
        int interfaceType = SendKitMetricsUserInterfaceType.forNumber$ar$edu$e2e2e3_0(sendKitMetric.getUserInterfaceType().type);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsSharedDimension messageType = (SendKitMetricsSharedDimension) createBuilder.instance;
        if (interfaceType != 0) {
            // A helper result of 3, for example, is stored as interfaceType_ 2.
            messageType.interfaceType_ = interfaceType - 1;
            messageType.bitField0_ |= 1;
            int dataSourceType = SendKitMetricsDataSourceType.forNumber$ar$edu$477f6a1c_0(sendKitMetric.getDataSourceType().type);
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            SendKitMetricsSharedDimension messageType2 = (SendKitMetricsSharedDimension) createBuilder.instance;
            if (dataSourceType != 0) {
                messageType2.dataSourceType_ = dataSourceType - 1;
                messageType2.bitField0_ |= 2;
                // The entry index is copied unchanged, with no range check.
                int entryIndex = sendKitMetric.getEntryIndex();
                if (createBuilder.isBuilt) {
                    createBuilder.copyOnWriteInternal();
                    createBuilder.isBuilt = false;
                }
                SendKitMetricsSharedDimension messageType3 = (SendKitMetricsSharedDimension) createBuilder.instance;
                messageType3.bitField0_ |= 4;
                messageType3.entryIndex_ = entryIndex;
                return (SendKitMetricsSharedDimension) createBuilder.build();
            }
            throw null;
        }
        throw null;
    }

    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final Stopwatch createStopwatch() {
        // Returns a stopwatch that is already running. Log methods read its elapsed time when they
        // build the message, so unless the caller stops it earlier, the measured span ends at the
        // log call.
        return Stopwatch.createStarted(this.ticker);
    }

    /**
     * Logs a counter's label and value as data-entry type 3. A label with no matching enum value
     * ends in throw null, before anything is sent.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void logCount(CountMetric countMetric) {
        SendKitMetricsCount$Builder createBuilder = (SendKitMetricsCount$Builder) SendKitMetricsCount.DEFAULT_INSTANCE.createBuilder();
        int countLabel = SendKitMetricsCountLabel.forNumber$ar$edu$1b386166_0(countMetric.label.label);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsCount messageType = (SendKitMetricsCount) createBuilder.instance;
        if (countLabel != 0) {
            // The label number is stored minus one, following the same convention as the shared
            // dimension.
            messageType.label_ = countLabel - 1;
            messageType.bitField0_ |= 1;
            // The count value is copied as given; zero and negative values are logged like any
            // other.
            int value = countMetric.value;
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            SendKitMetricsCount messageType2 = (SendKitMetricsCount) createBuilder.instance;
            messageType2.bitField0_ |= 2;
            messageType2.value_ = value;
            SendKitMetricsCount sendKitMetricsCount = (SendKitMetricsCount) createBuilder.build();
            SendKitMetricsDataEntry$Builder createBuilder2 = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
            SendKitMetricsSharedDimension sharedDimension = createSharedDimension$ar$ds(countMetric);
            if (createBuilder2.isBuilt) {
                createBuilder2.copyOnWriteInternal();
                createBuilder2.isBuilt = false;
            }
            SendKitMetricsDataEntry messageType3 = (SendKitMetricsDataEntry) createBuilder2.instance;
            sharedDimension.getClass();
            messageType3.sharedDimension_ = sharedDimension;
            messageType3.bitField0_ |= 2;
            // Entry type 3 goes together with count_ and its presence bit 4; the other entry kinds
            // use different type numbers and payload bits.
            messageType3.entryType_ = 3;
            messageType3.bitField0_ |= 1;
            sendKitMetricsCount.getClass();
            messageType3.count_ = sendKitMetricsCount;
            messageType3.bitField0_ |= 4;
            logMetric(createSendKitExtension((SendKitMetricsDataEntry) createBuilder2.build()));
            return;
        }
        throw null;
    }

    /**
     * Logs a result display as data-entry type 1. It carries the result and in-app result counts,
     * the query length, latency, and the contacts-permission and device-contacts flags. This
     * method has no label lookup of its own, but createSharedDimension can still throw.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void logDisplay(DisplayMetric displayMetric) {
        SendKitMetricsDataDisplay$Builder createBuilder = SendKitMetricsDataDisplay.DEFAULT_INSTANCE.createBuilder();
        int resultCount = displayMetric.resultCount;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsDataDisplay messageType = createBuilder.instance;
        messageType.bitField0_ |= 1;
        messageType.resultCount_ = resultCount;
        Stopwatch stopwatch = displayMetric.latency;
        // Latency is recorded in microseconds; a metric without a stopwatch records 0 instead of
        // failing.
        long elapsed = stopwatch == null ? 0 : stopwatch.elapsed(TimeUnit.MICROSECONDS);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsDataDisplay messageType2 = createBuilder.instance;
        messageType2.bitField0_ |= 2;
        messageType2.latencyUsec_ = elapsed;
        int queryLength = displayMetric.queryLength;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsDataDisplay messageType3 = createBuilder.instance;
        messageType3.bitField0_ |= 4;
        messageType3.queryLength_ = queryLength;
        boolean isContactsPermissionsGranted = displayMetric.isContactsPermissionsGranted;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsDataDisplay messageType4 = createBuilder.instance;
        messageType4.bitField0_ |= 8;
        messageType4.isContactsPermissionsGranted_ = isContactsPermissionsGranted;
        boolean isShowDeviceContactsDisplayed = displayMetric.isShowDeviceContactsDisplayed;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsDataDisplay messageType5 = createBuilder.instance;
        messageType5.bitField0_ |= 16;
        messageType5.isShowDeviceContactsDisplayed_ = isShowDeviceContactsDisplayed;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsDataDisplay messageType6 = createBuilder.instance;
        messageType6.bitField0_ |= 32;
        // The memory delta is always written as zero, yet it is still marked present with bit 32.
        messageType6.memoryAllocatedDelta_ = 0;
        int inAppResultCount = displayMetric.inAppResultCount;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsDataDisplay messageType7 = createBuilder.instance;
        messageType7.bitField0_ |= 64;
        messageType7.inAppResultCount_ = inAppResultCount;
        SendKitMetricsDataDisplay sendKitMetricsDataDisplay = createBuilder.build();
        SendKitMetricsDataEntry$Builder createBuilder2 = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
        SendKitMetricsSharedDimension sharedDimension = createSharedDimension$ar$ds(displayMetric);
        if (createBuilder2.isBuilt) {
            createBuilder2.copyOnWriteInternal();
            createBuilder2.isBuilt = false;
        }
        SendKitMetricsDataEntry messageType8 = (SendKitMetricsDataEntry) createBuilder2.instance;
        sharedDimension.getClass();
        messageType8.sharedDimension_ = sharedDimension;
        messageType8.bitField0_ |= 2;
        // Entry type 1 goes together with dataDisplay_ and its presence bit 32.
        messageType8.entryType_ = 1;
        messageType8.bitField0_ |= 1;
        sendKitMetricsDataDisplay.getClass();
        messageType8.dataDisplay_ = sendKitMetricsDataDisplay;
        messageType8.bitField0_ |= 32;
        logMetric(createSendKitExtension((SendKitMetricsDataEntry) createBuilder2.build()));
    }

    /**
     * Logs an error's label and cause as data-entry type 5. Both must map to enum values; if
     * either helper returns 0, the method reaches throw null and nothing is sent.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void logError(ErrorMetric errorMetric) {
        PeopleKitError$Builder createBuilder = (PeopleKitError$Builder) PeopleKitError.DEFAULT_INSTANCE.createBuilder();
        int errorLabel = PeopleKitErrorLabel.forNumber$ar$edu$c52fc6a0_0(errorMetric.label.type);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        PeopleKitError messageType = (PeopleKitError) createBuilder.instance;
        if (errorLabel != 0) {
            messageType.label_ = errorLabel - 1;
            messageType.bitField0_ |= 1;
            int errorCause = PeopleKitErrorCause.forNumber$ar$edu$74f3a379_0(errorMetric.cause.type);
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            PeopleKitError messageType2 = (PeopleKitError) createBuilder.instance;
            if (errorCause != 0) {
                // The cause number is stored minus one, like the label above.
                messageType2.cause_ = errorCause - 1;
                messageType2.bitField0_ |= 2;
                PeopleKitError peopleKitError = (PeopleKitError) createBuilder.build();
                SendKitMetricsDataEntry$Builder createBuilder2 = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
                SendKitMetricsSharedDimension sharedDimension = createSharedDimension$ar$ds(errorMetric);
                if (createBuilder2.isBuilt) {
                    createBuilder2.copyOnWriteInternal();
                    createBuilder2.isBuilt = false;
                }
                SendKitMetricsDataEntry messageType3 = (SendKitMetricsDataEntry) createBuilder2.instance;
                sharedDimension.getClass();
                messageType3.sharedDimension_ = sharedDimension;
                messageType3.bitField0_ |= 2;
                // Entry type 5 goes together with peoplekitError_ and its presence bit 128.
                messageType3.entryType_ = 5;
                messageType3.bitField0_ |= 1;
                peopleKitError.getClass();
                messageType3.peoplekitError_ = peopleKitError;
                messageType3.bitField0_ |= 128;
                logMetric(createSendKitExtension((SendKitMetricsDataEntry) createBuilder2.build()));
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Logs the elapsed time of the metric's stopwatch in microseconds as data-entry type 4.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void logLatency(LatencyMetric latencyMetric) {
        // Every label other than TOTAL_INITIALIZE_TIME always passes. TOTAL_INITIALIZE_TIME passes
        // only while the flag is clear: with two such calls between startNewSequence calls, the
        // first is logged and the second returns without doing anything.
        if (latencyMetric.label != LatencyLabel.TOTAL_INITIALIZE_TIME || !this.totalInitializeTimeAlreadyLogged) {
            if (latencyMetric.label == LatencyLabel.TOTAL_INITIALIZE_TIME) {
                // The flag is set before the message is built, so the once-per-sequence limit
                // takes effect from this call on.
                this.totalInitializeTimeAlreadyLogged = true;
            }
            SendKitMetricsLatency$Builder createBuilder = (SendKitMetricsLatency$Builder) SendKitMetricsLatency.DEFAULT_INSTANCE.createBuilder();
            int latencyLabel = SendKitMetricsLatencyLabel.forNumber$ar$edu$19fc3ad3_0(latencyMetric.label.label);
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            SendKitMetricsLatency messageType = (SendKitMetricsLatency) createBuilder.instance;
            if (latencyLabel != 0) {
                messageType.label_ = latencyLabel - 1;
                messageType.bitField0_ |= 1;
                // Unlike the stopwatches in logDisplay and logUserEvent, this one must be
                // non-null.
                long elapsed = latencyMetric.latency.elapsed(TimeUnit.MICROSECONDS);
                if (createBuilder.isBuilt) {
                    createBuilder.copyOnWriteInternal();
                    createBuilder.isBuilt = false;
                }
                SendKitMetricsLatency messageType2 = (SendKitMetricsLatency) createBuilder.instance;
                messageType2.bitField0_ |= 2;
                messageType2.latencyUsec_ = elapsed;
                // The cache status is attached only to total-initialize latency. A stored status
                // of 2, for example, becomes cacheStatus_ 1, while a stored 0 leaves the field
                // absent.
                if (latencyMetric.label == LatencyLabel.TOTAL_INITIALIZE_TIME) {
                    int cacheStatus = this.fetchTopSuggestionsCacheStatus;
                    if (cacheStatus != 0) {
                        int cacheStatusValue = cacheStatus - 1;
                        if (createBuilder.isBuilt) {
                            createBuilder.copyOnWriteInternal();
                            createBuilder.isBuilt = false;
                        }
                        SendKitMetricsLatency messageType3 = (SendKitMetricsLatency) createBuilder.instance;
                        messageType3.bitField0_ |= 4;
                        messageType3.cacheStatus_ = cacheStatusValue;
                    }
                }
                SendKitMetricsDataEntry$Builder createBuilder2 = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
                SendKitMetricsSharedDimension sharedDimension = createSharedDimension$ar$ds(latencyMetric);
                if (createBuilder2.isBuilt) {
                    createBuilder2.copyOnWriteInternal();
                    createBuilder2.isBuilt = false;
                }
                SendKitMetricsDataEntry messageType4 = (SendKitMetricsDataEntry) createBuilder2.instance;
                sharedDimension.getClass();
                messageType4.sharedDimension_ = sharedDimension;
                messageType4.bitField0_ |= 2;
                messageType4.entryType_ = 4;
                messageType4.bitField0_ |= 1;
                // The latency message is built only at this point, so the cache status added above
                // is included in it.
                SendKitMetricsLatency sendKitMetricsLatency = (SendKitMetricsLatency) createBuilder.build();
                sendKitMetricsLatency.getClass();
                messageType4.latency_ = sendKitMetricsLatency;
                messageType4.bitField0_ |= 8;
                logMetric(createSendKitExtension((SendKitMetricsDataEntry) createBuilder2.build()));
                return;
            }
            throw null;
        }
    }

    /**
     * Serializes the whole extension to bytes and hands them to the logger to be sent
     * asynchronously; with no logger held, the event is dropped silently.
     */
    private final void logMetric(SendKitExtension sendKitExtension) {
        ClearcutLogger clearcutLogger = this.logger;
        if (clearcutLogger != null) {
            clearcutLogger.logEventAsync(sendKitExtension.toByteArray());
        }
    }

    /**
     * Logs a user action as data-entry type 2, carrying the event type, the time to action and the
     * completion metadata.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void logUserEvent(UserEventMetric userEventMetric) {
        SendKitMetricsUserEvent$Builder createBuilder = SendKitMetricsUserEvent.DEFAULT_INSTANCE.createBuilder();
        int userEventType = SendKitMetricsUserEventType.forNumber$ar$edu$6a2614d3_0(userEventMetric.userEventType.type);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SendKitMetricsUserEvent messageType = createBuilder.instance;
        if (userEventType != 0) {
            messageType.eventType_ = userEventType - 1;
            // These writes skip the copy-on-write guard because the guard above has already run
            // for this builder instance.
            messageType.bitField0_ = 1 | messageType.bitField0_;
            // Latency, entity count, memory delta and frame rate are always written as zero but
            // still marked present.
            messageType.latencyUsec_ = 0L;
            messageType.bitField0_ = 2 | messageType.bitField0_;
            messageType.entityCount_ = 0;
            messageType.bitField0_ = 4 | messageType.bitField0_;
            messageType.memoryAllocatedDelta_ = 0L;
            messageType.bitField0_ = 8 | messageType.bitField0_;
            messageType.animationFps_ = 0;
            messageType.bitField0_ = 16 | messageType.bitField0_;
            Stopwatch stopwatch = userEventMetric.timeToAction;
            // Time to action is recorded in milliseconds, unlike the microsecond latencies
            // elsewhere; a missing stopwatch gives 0.
            long elapsed = stopwatch == null ? 0L : stopwatch.elapsed(TimeUnit.MILLISECONDS);
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            SendKitMetricsUserEvent messageType2 = createBuilder.instance;
            messageType2.bitField0_ |= 32;
            messageType2.timeToActionMillis_ = elapsed;
            SendKitMetricsCompletionMetadata sendKitMetricsCompletionMetadata = userEventMetric.completionMetadata;
            // Completion metadata is required; a null value throws NullPointerException here.
            sendKitMetricsCompletionMetadata.getClass();
            messageType2.completionMetadata_ = sendKitMetricsCompletionMetadata;
            messageType2.bitField0_ |= 64;
            SendKitMetricsUserEvent sendKitMetricsUserEvent = createBuilder.build();
            SendKitMetricsDataEntry$Builder createBuilder2 = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
            SendKitMetricsSharedDimension sharedDimension = createSharedDimension$ar$ds(userEventMetric);
            if (createBuilder2.isBuilt) {
                createBuilder2.copyOnWriteInternal();
                createBuilder2.isBuilt = false;
            }
            SendKitMetricsDataEntry messageType3 = (SendKitMetricsDataEntry) createBuilder2.instance;
            sharedDimension.getClass();
            messageType3.sharedDimension_ = sharedDimension;
            messageType3.bitField0_ |= 2;
            // Entry type 2 goes together with userEvent_ and its presence bit 64.
            messageType3.entryType_ = 2;
            messageType3.bitField0_ |= 1;
            sendKitMetricsUserEvent.getClass();
            messageType3.userEvent_ = sendKitMetricsUserEvent;
            messageType3.bitField0_ |= 64;
            logMetric(createSendKitExtension((SendKitMetricsDataEntry) createBuilder2.build()));
            return;
        }
        throw null;
    }

    /**
     * Replaces the config and fetches a logger for its account, so events logged afterwards go to
     * that account's logger; this must happen before any log call.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void setConfig(Data$Config config2) {
        this.config = config2;
        // config2 must be non-null, since its accountName_ is read directly.
        this.logger = this.loggerFactory.getClearcutLogger(config2.accountName_);
    }

    /**
     * Stores the raw status, which is read only when a TOTAL_INITIALIZE_TIME latency is logged;
     * startNewSequence does not reset it, so it carries over into later sequences.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void setFetchTopSuggestionsCacheStatus$ar$edu(int cacheStatus) {
        this.fetchTopSuggestionsCacheStatus = cacheStatus;
    }

    /**
     * Clears only the once-per-sequence guard, so the next TOTAL_INITIALIZE_TIME latency is logged
     * again; the cache status is left as it is.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger
    public final void startNewSequence() {
        this.totalInitializeTimeAlreadyLogged = false;
    }
}
