/*
 * Collects one event for an AbstractClearcutLogger: a LogEvent proto builder plus the source,
 * account, compliance data, visual elements and experiment lists that go with it. Subclasses
 * decide how modifiers apply and how the collected state becomes a LogEventParcelable. logAsync
 * runs those two steps in that order and stores the result in the logger's loggedEvents list.
 * Source and account start as the logger's and can be changed for each event.
 */
package com.google.android.gms.clearcut;

import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent$Builder;

import java.util.ArrayList;
import java.util.List;

/** Builds one event of a logger: the event itself and the experiments and tests it belongs to. */
public abstract class AbstractLogEventBuilder {
    public final AbstractClearcutLogger logger;
    public final ClientAnalytics$LogEvent$Builder logEvent;
    public String logSourceName;
    public String uploadAccountName;
    public ComplianceProductData eventLevelProductComplianceData;
    public MessageLite clientVisualElements;
    /**
     * These lists stay null until filled; toIntArray turns a null list into a null array, not an
     * empty one.
     */
    public List<Integer> testCodes;
    public List<String> mendelPackages;
    public List<Integer> experimentIds;
    public List<ExperimentTokens> experimentTokensParcelables;
    public List<String> mendelPackagesToFilter;
    /**
     * Nothing here assigns qosTier, so getQosTier$ar$edu returns 0.
     */
    private int qosTier;

    protected AbstractLogEventBuilder(AbstractClearcutLogger logger) {
        this.logger = logger;
        this.logEvent = (ClientAnalytics$LogEvent$Builder) ClientAnalytics$LogEvent.DEFAULT_INSTANCE.createBuilder();
        this.logSourceName = logger.logSourceName;
        this.uploadAccountName = logger.uploadAccountName;
    }

    public abstract AbstractLogEventBuilder applyEventModifiers();

    public abstract LogEventParcelable getLogEventParcelable();

    public abstract ListenableFuture getLogSamplingResult(AbstractLogSampler logSampler);

    public abstract Task logAsyncTask();

    public int getQosTier$ar$edu() {
        return qosTier;
    }

    /**
     * Null input is ignored and the list is made on first use; each id is appended, so duplicates
     * stay, e.g. {5, 5} adds two entries.
     */
    public void addExperimentIds$ar$ds(int[] ids) {
        if (ids == null) {
            return;
        }
        if (experimentIds == null) {
            experimentIds = new ArrayList<>();
        }
        for (int id : ids) {
            experimentIds.add(id);
        }
    }

    /** Builds the event for the logging service, which this machine lacks: the logger keeps it. */
    public Task logAsync() {
        // A null from applyEventModifiers drops the event: nothing is stored, yet the returned
        // task still completes with a null result.
        AbstractLogEventBuilder modified = applyEventModifiers();
        if (modified != null) {
            logger.loggedEvents.add(modified.getLogEventParcelable());
        }
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public void setUploadAccountName$ar$ds(String accountName) {
        this.uploadAccountName = accountName;
    }

    /**
     * Forwards unchanged to setEventCode$ar$ds.
     */
    public void setEventCode$ar$ds$f4817959_0(int eventCode) {
        setEventCode$ar$ds(eventCode);
    }

    public void setEventCode$ar$ds(int eventCode) {
        // copyOnWrite must come first so the write lands in the builder's own copy rather than in
        // a message already built from it.
        logEvent.copyOnWrite();
        ((com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent) logEvent.instance).eventCode_ = eventCode;
    }
}
