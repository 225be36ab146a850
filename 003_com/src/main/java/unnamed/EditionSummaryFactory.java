package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/** Makes an edition's summary from a menu row's values. */
public final class EditionSummaryFactory {
  private EditionSummaryFactory() {}

  /**
   * The summary of the edition with the app summaries; the source (which carries none of them) is
   * kept as the summary's sourceSummary.
   */
  public static EditionSummary create(Edition edition, SourceSummary source, AppSummary app) {
    EditionSummary summary = new EditionSummary(edition, app == null ? null : app.applicationSummary,
        app == null ? null : app.appFamilySummary);
    summary.sourceSummary = source;
    return summary;
  }
}
