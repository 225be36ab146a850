package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import j$.util.Optional;

/** Impression logging of a bound row. */
public final class ImpressionLogger {
  private ImpressionLogger() {}

  /**
   * Marks a row's impression (visual element id, impression id, logging data, position). No file
   * shows where a row keeps its impression data, so nothing is recorded.
   */
  public static void logImpression(
      Data data,
      int veId,
      long impressionId,
      Optional<PlayNewsstand$SourceAnalytics> loggingData,
      int position) {}
}
