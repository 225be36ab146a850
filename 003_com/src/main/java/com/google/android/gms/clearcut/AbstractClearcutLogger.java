package com.google.android.gms.clearcut;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the client of Play services' logging service: a logger for one log source and
 * account. This machine has no logging service, so the logger keeps the events it logs and sends none.
 */
public abstract class AbstractClearcutLogger {
    public static final String[] EMPTY_STRING = new String[0];
    public static final ExperimentTokens[] EMPTY_EXPERIMENT_TOKENS = new ExperimentTokens[0];
    private static volatile int packageVersionCode = -1;

    public final Context context;
    public final String packageName;
    public final String logSourceName;
    public final String uploadAccountName;
    public final PIILevel$PIILevelSet piiLevelSet;
    public final ComplianceDataProvider complianceDataProvider;
    public boolean isAnonymous;
    /** The events logged through this logger, kept as no logging service takes them here. */
    public final List<LogEventParcelable> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    protected AbstractClearcutLogger(Context context, String logSourceName, String uploadAccountName,
            PIILevel$PIILevelSet piiLevelSet, int qosTier, Object logSampler, Object timeSource,
            ComplianceDataProvider complianceDataProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.packageName = context.getPackageName();
        this.logSourceName = logSourceName;
        this.uploadAccountName = uploadAccountName;
        this.piiLevelSet = piiLevelSet;
        this.complianceDataProvider = complianceDataProvider;
    }

    /** The app's version code, read once. */
    public static int getMemoizedPackageVersionCode(Context context) {
        if (packageVersionCode < 0) {
            try {
                packageVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                packageVersionCode = 0;
            }
        }
        return packageVersionCode;
    }

    public static int[] toIntArray(List<Integer> values) {
        if (values == null) {
            return null;
        }
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }

    /** The local time zone's offset from UTC, in seconds, at the given time (events carry it). */
    public static long _lambda$new$0(long timeMillis) {
        return java.util.TimeZone.getDefault().getOffset(timeMillis) / 1000;
    }
}
