/*
 * Delivers a submitted measurement: it notifies the measurement's environment and each registered
 * submit listener, then hands the measurement to its transports, skipping any transport whose
 * service URI was already used.
 */
package com.google.android.gms.analytics;

import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MeasurementDeliveryTask implements Runnable {
  final Measurement copy;
  final MeasurementService service;

  public MeasurementDeliveryTask(MeasurementService measurementService, Measurement measurement) {
    this.service = measurementService;
    this.copy = measurement;
  }

  @Override
  public final void run() {
    this.copy.environment.onMeasurementSubmitted(this.copy);
    for (MeasurementSubmittedCallback callback : (List<MeasurementSubmittedCallback>) this.service.submitListeners) {
      callback.onMeasurementSubmitted$ar$ds();
    }
    Measurement measurement = this.copy;
    // These checks come after the listeners have been notified; they throw if the task runs on the
    // main thread or the measurement was never marked submitted.
    Preconditions.checkNotMainThread("deliver should be called from worker thread");
    Preconditions.checkArgument(measurement.isSubmitted, "Measurement must be submitted");
    List<MeasurementTransport> list = measurement.transports;
    if (!list.isEmpty()) {
      // Deliver only once per distinct service URI.
      Set hashSet = new HashSet();
      for (MeasurementTransport measurementTransport : list) {
        Uri serviceUri = measurementTransport.serviceUri();
        if (!hashSet.contains(serviceUri)) {
          hashSet.add(serviceUri);
          measurementTransport.deliver(measurement);
        }
      }
    }
  }
}
