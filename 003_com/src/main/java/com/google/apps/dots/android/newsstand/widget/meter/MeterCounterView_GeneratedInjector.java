package com.google.apps.dots.android.newsstand.widget.meter;

/**
 * Hilt injection entry point for MeterCounterView, implemented by the generated component.
 */
public interface MeterCounterView_GeneratedInjector {
  void injectMeterCounterView(MeterCounterView meterCounterView);
}
