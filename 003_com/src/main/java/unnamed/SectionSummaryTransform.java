package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Function;

/**
 * The owning edition's summary made the section edition's own: the same app and app family
 * summaries, for the section edition.
 */
public final class SectionSummaryTransform implements Function<EditionSummary, EditionSummary> {
  private final Edition sectionEdition;

  public SectionSummaryTransform(Edition sectionEdition) {
    this.sectionEdition = sectionEdition;
  }

  @Override
  public EditionSummary apply(EditionSummary owningSummary) {
    return new EditionSummary(sectionEdition, owningSummary.appSummary, owningSummary.appFamilySummary);
  }
}
