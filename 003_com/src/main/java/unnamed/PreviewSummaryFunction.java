package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Function;

/**
 * Maps an edition's fetched preview into the edition's summary for a request. No file gives another
 * mapping: a summary passes through, anything else maps to null.
 */
public final class PreviewSummaryFunction implements Function<Object, EditionSummary> {
  public final Edition edition;
  public final RequestContext context;

  public PreviewSummaryFunction(Edition edition, RequestContext context) {
    this.edition = edition;
    this.context = context;
  }

  @Override
  public EditionSummary apply(Object preview) {
    return preview instanceof EditionSummary ? (EditionSummary) preview : null;
  }
}
