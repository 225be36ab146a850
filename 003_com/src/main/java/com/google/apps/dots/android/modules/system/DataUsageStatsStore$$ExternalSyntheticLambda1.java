/*
 * Persists the store's in-memory byte counters into a JSON string in global preferences, keyed
 * first by usage type and then by hour bucket. It does so only when the last-updated time is older
 * than the store's threshold or some counter has reached the byte limit. On SDK N and newer, when
 * at least 30 minutes have passed since the last update, it also writes system-reported usage for
 * three hours, logs the stats if any bucket is excessive, and stamps the last-updated time. It
 * then drops old buckets, saves the JSON and clears the counters.
 */
package com.google.apps.dots.android.modules.system;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.os.Build;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class DataUsageStatsStore$$ExternalSyntheticLambda1 implements Runnable {
    public final DataUsageStatsStore store;

    public DataUsageStatsStore$$ExternalSyntheticLambda1(DataUsageStatsStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        JSONObject stats;
        DataUsageStatsStore dataUsageStatsStore = this.store;
        ConcurrentHashMap concurrentHashMap = dataUsageStatsStore.accumulatedBytes;
        // persist early once any type has accumulated 5 MiB
        boolean overThreshold = false;
        for (AtomicLong atomicLong : (Collection<AtomicLong>) concurrentHashMap.values()) {
            overThreshold |= atomicLong.get() >= 5242880;
        }
        Preferences preferences = NSInject.get(Preferences.class);
        // Both conditions are always evaluated, since | does not short-circuit. This runnable
        // stamps the last-updated time only inside the system-stats branch below, so below SDK N
        // it never moves that time forward.
        if (Instant.now().isAfter(Instant.ofEpochMilli(preferences.global().getDataUsageStatsLastUpdatedTime()).plus(DataUsageStatsStore.UPDATE_REQUIRED_THRESHOLD)) | overThreshold) {
            AsyncUtil.checkNotMainThread();
            Preferences preferences2 = NSInject.get(Preferences.class);
            String dataUsageStats = preferences2.global().getDataUsageStats();
            try {
                // With nothing stored, the stats start empty. A stored string that is not valid
                // JSON throws here and lands in the catch, so nothing is saved and the counters
                // are kept.
                if (dataUsageStats == null) {
                    stats = new JSONObject();
                } else {
                    stats = new JSONObject(dataUsageStats);
                }
                // key of the current hour bucket: the start of the next full hour
                Calendar instance = Calendar.getInstance();
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                // Calendar fields 12, 13 and 14 are minute, second and millisecond. Example: at
                // 14:37:12.345 the time is cut to 14:00:00.000 and one hour is added, so this
                // run's counts go under the epoch millis of 15:00.
                long timeInMillis = instance.getTimeInMillis() + TimeUnit.HOURS.toMillis(1L);
                String hourKey = Long.toString(timeInMillis);
                // Each counter is added to what the bucket already holds: a stored "1200" plus 300
                // accumulated bytes is written back as "1500". A missing key makes optString
                // return an empty string, whose parse fails and leaves previous at 0.
                for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                    JSONObject typeStats = stats.optJSONObject(((DataUsageStatsStore$DataUsageType) entry.getKey()).name());
                    if (typeStats == null) {
                        typeStats = new JSONObject();
                    }
                    long accumulated = ((AtomicLong) entry.getValue()).get();
                    long previous = 0;
                    try {
                        previous = Long.parseLong(typeStats.optString(hourKey));
                    } catch (NumberFormatException unused) {
                    }
                    typeStats.put(hourKey, Long.toString(previous + accumulated));
                    stats.put(((DataUsageStatsStore$DataUsageType) entry.getKey()).toString(), typeStats);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Instant.now().isAfter(Instant.ofEpochMilli(preferences2.global().getDataUsageStatsLastUpdatedTime()).plus(Duration.ofMinutes(30)))) {
                    // add system-reported usage for the last three hour buckets
                    for (DataUsageStatsStore$DataUsageType dataUsageType : DataUsageStatsStore$DataUsageType.values()) {
                        Integer connectivityType = dataUsageType.connectivityType;
                        // Only types that define both a connectivity type and a transmission type
                        // get system figures.
                        if (connectivityType != null && (dataUsageType.transmissionType != null)) {
                            JSONObject systemStats = stats.optJSONObject(dataUsageType.name());
                            if (systemStats == null) {
                                systemStats = new JSONObject();
                            }
                            // The three windows each span one hour and are keyed by their end.
                            // With the bucket key at 15:00 they run 14:00 to 15:00, 13:00 to 14:00
                            // and 12:00 to 13:00. Each put replaces any value already under that
                            // key in the object read by name().
                            long hourStart = timeInMillis - TimeUnit.HOURS.toMillis(1L);
                            DataUsageStatsStore dataUsageStatsStore2 = this.store;
                            Context context = dataUsageStatsStore2.appContext;
                            int intValue = connectivityType.intValue();
                            Integer transmissionType = dataUsageType.transmissionType;
                            long totalNetworkUsage = DataUsageUtil.getTotalNetworkUsage(context, intValue, transmissionType.intValue(), hourStart, timeInMillis, false);
                            systemStats.put(Long.toString(timeInMillis), Long.toString(totalNetworkUsage));
                            long totalNetworkUsage2 = DataUsageUtil.getTotalNetworkUsage(context, intValue, transmissionType.intValue(),
                                    timeInMillis - TimeUnit.HOURS.toMillis(2L), timeInMillis - TimeUnit.HOURS.toMillis(1L), false);
                            systemStats.put(Long.toString(timeInMillis - TimeUnit.HOURS.toMillis(1L)), Long.toString(totalNetworkUsage2));
                            long totalNetworkUsage3 = DataUsageUtil.getTotalNetworkUsage(context, intValue, transmissionType.intValue(),
                                    timeInMillis - TimeUnit.HOURS.toMillis(3L), timeInMillis - TimeUnit.HOURS.toMillis(2L), false);
                            systemStats.put(Long.toString(timeInMillis - TimeUnit.HOURS.toMillis(2L)), Long.toString(totalNetworkUsage3));
                            stats.put(dataUsageType.name(), systemStats);
                        }
                    }
                    // a bucket of 1000 MiB, or of 500 MiB on connectivity type 0, counts as excessive
                    Iterator keys = stats.keys();
                    boolean excessive = false;
                    while (keys.hasNext()) {
                        String typeName = (String) keys.next();
                        // valueOf throws for a top-level key that names no constant. The catch
                        // then logs the error and nothing is saved.
                        DataUsageStatsStore$DataUsageType keyType = DataUsageStatsStore$DataUsageType.valueOf(typeName);
                        JSONObject keyStats = stats.optJSONObject(typeName);
                        if (keyStats != null) {
                            Iterator keys2 = keyStats.keys();
                            while (keys2.hasNext()) {
                                long usage = keyStats.getLong((String) keys2.next());
                                // Example: a 600 MiB bucket counts as excessive only for a type
                                // whose connectivity type is 0, while a 1200 MiB bucket counts for
                                // any type.
                                if (usage < 1048576000) {
                                    if (usage < 524288000) {
                                        continue;
                                    }
                                    Integer keyConnectivityType = keyType.connectivityType;
                                    if (keyConnectivityType == null || keyConnectivityType.intValue() != 0) {
                                        continue;
                                    }
                                }
                                excessive = true;
                            }
                        }
                    }
                    if (excessive) {
                        // The whole stats object, not only the offending bucket, goes into the
                        // log, tagged as holding no user data.
                        ClientLoggingParameter clientLoggingParameter = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, stats.toString());
                        DataUsageStatsStore.logger.atSevere()
                                .withInjectedLogSite("com/google/apps/dots/android/modules/system/DataUsageStatsStore",
                                "maybeLogExcessiveDataUsage", 266, "DataUsageStatsStore.java")
                                .log("Found excessive data usage. Stats: %s", clientLoggingParameter);
                    }
                    // This stamp restarts both the 30 minute wait and the threshold check above.
                    preferences2.global().setDataUsageStatsLastUpdatedTime(Instant.now().toEpochMilli());
                }
                // drop buckets older than five days
                Iterator keys3 = stats.keys();
                while (keys3.hasNext()) {
                    JSONObject bucketStats = stats.optJSONObject((String) keys3.next());
                    if (bucketStats != null) {
                        Iterator keys4 = bucketStats.keys();
                        while (keys4.hasNext()) {
                            if (System.currentTimeMillis() - Long.parseLong((String) keys4.next()) >= TimeUnit.DAYS.toMillis(5)) {
                                keys4.remove();
                            }
                        }
                    }
                }
                // The counters are cleared only after the save, so a failure anywhere above keeps
                // them for the next run.
                preferences2.global().setDataUsageStats(stats.toString());
                concurrentHashMap.clear();
            } catch (Throwable e) {
                // Any exception, including JSON and number parse errors, is logged here, and the
                // stored stats stay as they were.
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(DataUsageStatsStore.logger.atSevere(),
                        "Unable to construct data usage stats",
                        "com/google/apps/dots/android/modules/system/DataUsageStatsStore", "persistAccumulatedStats",
                        '\u00c0', "DataUsageStatsStore.java", e);
            }
        }
    }
}
