package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.os.SystemClock;

import com.google.common.util.concurrent.SettableFuture;

/**
 * A caching wrapper record class for when we need to go asynchronous with ad display. We put the
 * SettableFuture containing either an AnalyticsReportingFrameLayout (for View) or the Data (for
 * data). Once we have this result, we save it, and the rendering can proceed past the
 * non-blocking point.
 */
final class CacheRecord {

  final SettableFuture future;
  final long startTime;

  CacheRecord() {
    this.future = SettableFuture.create();
    // Taken at construction, so the logged load time includes the whole request.
    this.startTime = SystemClock.uptimeMillis();
  }
}
