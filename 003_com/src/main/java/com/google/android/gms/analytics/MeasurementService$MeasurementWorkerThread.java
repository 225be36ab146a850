package com.google.android.gms.analytics;

/** The thread analytics work runs on (checkOnWorkerThread looks for it). */
final class MeasurementService$MeasurementWorkerThread extends Thread {
    MeasurementService$MeasurementWorkerThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
