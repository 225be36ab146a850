package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Function;

/**
 * Maps the summary an edition component gives into the edition's summary for a request. No file
 * gives another mapping: a summary passes through, anything else maps to null.
 */
public final class SummaryTransform implements Function<Object, EditionSummary> {
  public final Edition edition;
  public final EditionRequest request;

  public SummaryTransform(Edition edition, EditionRequest request) {
    this.edition = edition;
    this.request = request;
  }

  @Override
  public EditionSummary apply(Object summary) {
    return summary instanceof EditionSummary ? (EditionSummary) summary : null;
  }
}
