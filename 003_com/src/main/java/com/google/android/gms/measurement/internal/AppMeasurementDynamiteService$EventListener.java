/*
 * Holds an event-handler proxy together with the measurement service it belongs to, as two final
 * fields set once at construction, and adds no behavior of its own.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IEventHandlerProxy;

final class AppMeasurementDynamiteService$EventListener {
    public final IEventHandlerProxy proxy;
    final AppMeasurementDynamiteService measurementService;

    public AppMeasurementDynamiteService$EventListener(AppMeasurementDynamiteService measurementService, IEventHandlerProxy proxy) {
        this.measurementService = measurementService;
        this.proxy = proxy;
    }
}
