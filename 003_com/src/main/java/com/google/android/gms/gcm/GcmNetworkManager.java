/*
 * Per-process registry of scheduled Task objects, plus a record of running tasks kept as component
 * name mapped to tag mapped to a Boolean flag. Scheduling and cancelling edit a list matched by
 * tag and service name. The running-task methods add, test and remove entries in the nested map.
 * Every access to either collection holds the instance lock.
 */
package com.google.android.gms.gcm;

import androidx.collection.ArrayMap;

import java.util.Map;

@Deprecated
public final class GcmNetworkManager {
    /**
     * Written only by getInstance, under the class lock.
     */
    public static GcmNetworkManager singletonInstance;
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;
    private final java.util.List<Task> scheduledTasks = new java.util.ArrayList<>();

    /** One per process. */
    public static synchronized GcmNetworkManager getInstance(android.content.Context context) {
        // The context argument is ignored. Because the method is static synchronized, two first
        // callers cannot create two instances.
        if (singletonInstance == null) {
            singletonInstance = new GcmNetworkManager();
        }
        return singletonInstance;
    }

    /**
     * Keeps the task; the scheduler that would run it lives in Play services, which this host
     * lacks, so nothing starts it (a test may read getScheduledTasks and run it).
     */
    public synchronized void schedule(Task task) {
        // An update-current task replaces any earlier task with the same tag and service, so such
        // a pair appears once after this add.
        if (task.isUpdateCurrent()) {
            scheduledTasks.removeIf(t -> t.getTag().equals(task.getTag()) && t.getServiceName().equals(task.getServiceName()));
        }
        scheduledTasks.add(task);
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        scheduledTasks.removeIf(t -> t.getTag().equals(tag) && t.getServiceName().equals(service.getName()));
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        scheduledTasks.removeIf(t -> t.getServiceName().equals(service.getName()));
    }

    public synchronized java.util.List<Task> getScheduledTasks() {
        // Returns a copy, so callers can iterate while scheduling changes the list.
        return new java.util.ArrayList<>(scheduledTasks);
    }
    /**
     * componentName to (tag to Boolean), where the Boolean is read as "rescheduled during
     * execution".
     */
    private final Map runningTaskStatuses = new ArrayMap();

    final boolean addRunningTask(String taskTag, String componentName) {
        Object put;
        synchronized (this) {
            Map map = (Map) this.runningTaskStatuses.get(componentName);
            if (map == null) {
                map = new ArrayMap();
                this.runningTaskStatuses.put(componentName, map);
            }
            // put returns the previous value. For example, adding tag "a" twice returns true, then
            // false, and the second call resets the flag to false.
            put = map.put(taskTag, Boolean.FALSE);
        }
        return put == null;
    }

    final synchronized boolean hasRunningTask(String componentName) {
        return this.runningTaskStatuses.containsKey(componentName);
    }

    final synchronized void removeRunningTask(String taskTag, String componentName) {
        Map map = (Map) this.runningTaskStatuses.get(componentName);
        // Drops the component once its last tag leaves, so hasRunningTask turns false only then.
        if (map != null && map.remove(taskTag) != null && map.isEmpty()) {
            this.runningTaskStatuses.remove(componentName);
        }
    }

    final synchronized boolean wasRescheduledDuringExecution(String taskTag, String componentName) {
        boolean rescheduled;
        Map map = (Map) this.runningTaskStatuses.get(componentName);
        if (map != null) {
            Boolean status = (Boolean) map.get(taskTag);
            // A missing component or tag counts as not rescheduled.
            rescheduled = status != null ? status.booleanValue() : false;
        } else {
            rescheduled = false;
        }
        return rescheduled;
    }
}
