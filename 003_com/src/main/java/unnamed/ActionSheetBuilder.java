package unnamed;

import com.google.apps.dots.android.modules.model.EditionSummary;

/** Builds an action sheet for an edition. */
public interface ActionSheetBuilder {
  void setEditionSummary(EditionSummary editionSummary);

  void setClickEvent(ClickEvent clickEvent);
}
