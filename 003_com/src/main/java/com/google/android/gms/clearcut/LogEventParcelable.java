/*
 * Holds one finished event: the context naming app, version, source and account, the event both as
 * a message and as bytes, and the test codes, experiment ids, tokens and package lists gathered
 * for it, plus its event code. The arrays are kept as passed, and any of them may be null.
 */
package com.google.android.gms.clearcut;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.protobuf.MessageLite;

/** One event as it goes to the logging service: its context, bytes and experiment tags. */
public final class LogEventParcelable {
    public final PlayLoggerContext context;
    public final MessageLite logEvent;
    /**
     * ClearcutLogger$LogEventBuilder fills this with logEvent.toByteArray(); this class does not
     * check that the two agree.
     */
    public final byte[] logEventBytes;
    public final int[] testCodes;
    public final String[] mendelPackages;
    public final int[] experimentIds;
    public final ExperimentTokens[] experimentTokens;
    public final String[] mendelPackagesToFilter;
    public final int eventCode;

    public LogEventParcelable(PlayLoggerContext context, MessageLite logEvent, byte[] logEventBytes, int[] testCodes,
            String[] mendelPackages, int[] experimentIds, ExperimentTokens[] experimentTokens,
            String[] mendelPackagesToFilter, int eventCode) {
        this.context = context;
        this.logEvent = logEvent;
        this.logEventBytes = logEventBytes;
        this.testCodes = testCodes;
        this.mendelPackages = mendelPackages;
        this.experimentIds = experimentIds;
        this.experimentTokens = experimentTokens;
        this.mendelPackagesToFilter = mendelPackagesToFilter;
        this.eventCode = eventCode;
    }
}
