package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import j$.util.Optional;

/**
 * The click data a search suggestion row keeps under its click key: the row's content id (a hash),
 * its id, the visual element id and the logging data of the click.
 */
public class ClickIds {
  public final int contentId;
  public final int id;
  public final int veId;
  public final Optional<PlayNewsstand$SourceAnalytics> loggingData;

  public ClickIds(
      int contentId, int id, int veId, Optional<PlayNewsstand$SourceAnalytics> loggingData) {
    this.contentId = contentId;
    this.id = id;
    this.veId = veId;
    this.loggingData = loggingData;
  }

  /** The click data of a row (the row's data is not read: no file shows a key of it used here). */
  public static ClickIds createClickId(
      Data data,
      int contentId,
      int id,
      int veId,
      Optional<PlayNewsstand$SourceAnalytics> loggingData) {
    return new ClickIds(contentId, id, veId, loggingData);
  }
}
