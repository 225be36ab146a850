/*
 * Runnable that installs the stored event interceptor on the scion's frontend by calling
 * setEventInterceptor$ar$class_merging; it keeps no result and reads no other state.
 */
package com.google.android.gms.measurement.internal;

final class EventInterceptorTask
        implements Runnable {
    final AppMeasurementDynamiteService$EventInterceptor eventInterceptor;
    final AppMeasurementDynamiteService measurementService;

    public EventInterceptorTask(AppMeasurementDynamiteService measurementService, AppMeasurementDynamiteService$EventInterceptor listener) {
        this.eventInterceptor = listener;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        this.measurementService.scion.getFrontend().setEventInterceptor$ar$class_merging(this.eventInterceptor);
    }
}
