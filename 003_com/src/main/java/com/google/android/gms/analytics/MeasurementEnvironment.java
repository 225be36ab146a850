package com.google.android.gms.analytics;

import com.google.android.gms.common.util.DefaultClock;

/** Where hits are made: submit hands a measurement to the service's worker thread for delivery. */
public class MeasurementEnvironment {
    public final MeasurementService service;
    public final DefaultClock clock;

    public MeasurementEnvironment(MeasurementService service, DefaultClock clock) {
        this.service = service;
        this.clock = clock;
    }

    /** Fills in what the environment adds to each hit; runs on the worker thread. */
    protected void onMeasurementSubmitted(Measurement measurement) {
    }

    public void submit(Measurement measurement) {
        if (measurement.isSubmitted) {
            throw new IllegalStateException("Measurement can only be submitted once");
        }
        measurement.isSubmitted = true;
        service.runOnWorkerThread(new MeasurementDeliveryTask(service, measurement));
    }
}
