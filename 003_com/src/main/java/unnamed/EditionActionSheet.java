package unnamed;

import android.app.Activity;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * An edition's action sheet: it keeps the edition, its summary, metadata and click event. The tree
 * shows no sheet layout for it, so show() does nothing.
 */
public class EditionActionSheet implements ActionSheetBuilder, BottomSheetBuilder {
  public final Activity activity;
  public Edition edition;
  public EditionSummary editionSummary;
  public Object metadata;
  public ClickEvent clickEvent;

  public EditionActionSheet(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void setEditionSummary(EditionSummary editionSummary) {
    this.editionSummary = editionSummary;
  }

  public void setMetadata(Object metadata) {
    this.metadata = metadata;
  }

  @Override
  public void setClickEvent(ClickEvent clickEvent) {
    this.clickEvent = clickEvent;
  }

  @Override
  public void show(boolean expanded, boolean dismissOnTouchOutside, int peekHeight) {
  }
}
