/*
 * Logs latency metrics after the face row update; onTopSuggestionsAvailable posts it to the
 * RecyclerView after the last batch. run builds up to three latency entries with newLatencyBuilder
 * and sends each one through recordLatency. recordLatency wraps the latency in a data entry along
 * with shared dimensions from buildSharedDimension. The shared TotalInitialize stopwatch is
 * stopped here when it is found running, so the total-initialization entry is logged only once for
 * each run of that stopwatch.
 */
package com.google.android.libraries.social.peoplekit.facerows.viewcontrollers;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;

import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitMetricsDataEntry$Builder;
import social.logs.eng.sendkit.SendKitMetricsLatency;
import social.logs.eng.sendkit.SendKitMetricsLatency$Builder;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension$Builder;

final class FaceRowsController$8 implements Runnable {
  final FaceRowsController faceRowsController;
  /**
   * Started just before the row was updated. Because run executes on a later pass of the view's
   * message queue, the elapsed time covers the span from that update to this callback.
   */
  final Stopwatch renderLatencyStopwatch;
  /**
   * Its callbackNumber becomes the entryIndex of every metric this runnable sends.
   */
  final DataCallbackInfo callbackInfo;

  public FaceRowsController$8(FaceRowsController faceRowsController, Stopwatch renderLatencyStopwatch, DataCallbackInfo callbackInfo) {
    this.faceRowsController = faceRowsController;
    this.renderLatencyStopwatch = renderLatencyStopwatch;
    this.callbackInfo = callbackInfo;
  }

  @Override
  public final void run() {
    PeopleKitLogger peopleKitLogger = faceRowsController.peopleKitLogger;
    // Rendering latency, measured from the arrival of the suggestions.
    recordLatency(newLatencyBuilder(2, renderLatencyStopwatch.getElapsedTime()));
    // Latency of the top suggestions request.
    recordLatency(newLatencyBuilder(8,
            peopleKitLogger.getStopwatch("FaceRowTopSuggestionsTime").getElapsedTime()));
    Stopwatch totalInitStopwatch = peopleKitLogger.getStopwatch("TotalInitialize");
    // The stopwatch is tested and then stopped, so a later posted runnable finds it stopped and
    // skips this entry. Total initialization is therefore reported once, not once per batch.
    if (totalInitStopwatch.isRunning) {
      totalInitStopwatch.stop$ar$ds();
      SendKitMetricsLatency$Builder latencyBuilder =
              newLatencyBuilder(12, totalInitStopwatch.getElapsedTime());
      int cacheStatus = peopleKitLogger.getFetchTopSuggestionsCacheStatus$ar$edu();
      latencyBuilder.copyOnWrite();
      SendKitMetricsLatency latency = (SendKitMetricsLatency) latencyBuilder.instance;
      // The logger's cache status is stored one lower; for example, status 2 is written as 1.
      // Presence bit 4 marks cacheStatus as set.
      latency.cacheStatus_ = cacheStatus - 1;
      latency.bitField0_ |= 4;
      recordLatency(latencyBuilder);
    }
  }

  /** Creates a latency metric builder with the given label and latency. */
  private static SendKitMetricsLatency$Builder newLatencyBuilder(int label, long latencyUsec) {
    // copyOnWrite must come before the direct writes to instance. Each field write is paired with
    // its presence bit in bitField0_: 1 for label and 2 for latencyUsec.
    SendKitMetricsLatency$Builder latencyBuilder =
            (SendKitMetricsLatency$Builder) SendKitMetricsLatency.DEFAULT_INSTANCE.createBuilder();
    latencyBuilder.copyOnWrite();
    SendKitMetricsLatency latency = (SendKitMetricsLatency) latencyBuilder.instance;
    latency.label_ = label;
    latency.bitField0_ |= 1;
    latency.latencyUsec_ = latencyUsec;
    latency.bitField0_ |= 2;
    return latencyBuilder;
  }

  /** Records a latency data entry together with the shared dimensions of this callback. */
  private void recordLatency(SendKitMetricsLatency$Builder latencyBuilder) {
    PeopleKitLogger peopleKitLogger = faceRowsController.peopleKitLogger;
    SendKitMetricsDataEntry$Builder entryBuilder =
            (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
    entryBuilder.copyOnWrite();
    SendKitMetricsDataEntry entry = (SendKitMetricsDataEntry) entryBuilder.instance;
    // Entry type 4 is paired with presence bits 1, 8 and 2, which mark the type, latency and
    // shared dimension as set.
    entry.entryType_ = 4;
    entry.bitField0_ |= 1;
    entry.latency_ = (SendKitMetricsLatency) latencyBuilder.build();
    entry.bitField0_ |= 8;
    entry.sharedDimension_ = buildSharedDimension();
    entry.bitField0_ |= 2;
    // Each call builds a new entry and a new dimension, so the three latency entries share no
    // builder state.
    peopleKitLogger.recordMetric((SendKitMetricsDataEntry) entryBuilder.build());
  }

  /**
   * Builds a new dimension for each entry and reads the logger's interface type at call time,
   * storing it one lower than returned; for example, 3 becomes 2. The data source type is fixed at
   * 1, and entryIndex is the batch's callbackNumber.
   */
  private SendKitMetricsSharedDimension buildSharedDimension() {
    SendKitMetricsSharedDimension$Builder dimensionBuilder =
            (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE
                    .createBuilder();
    int userInterfaceType = faceRowsController.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
    dimensionBuilder.copyOnWrite();
    SendKitMetricsSharedDimension dimension =
            (SendKitMetricsSharedDimension) dimensionBuilder.instance;
    dimension.interfaceType_ = userInterfaceType - 1;
    dimension.bitField0_ |= 1;
    dimension.dataSourceType_ = 1;
    dimension.bitField0_ |= 2;
    dimension.entryIndex_ = callbackInfo.callbackNumber;
    dimension.bitField0_ |= 4;
    return (SendKitMetricsSharedDimension) dimensionBuilder.build();
  }
}
