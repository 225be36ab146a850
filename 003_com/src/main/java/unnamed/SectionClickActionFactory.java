package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Makes the action for an item of a section edition: for a visibility event (first argument true)
 * or a click. No file gives what the action does: the action made here does nothing.
 */
public final class SectionClickActionFactory {
  public final boolean forVisibility;
  public final Edition edition;
  public final String sectionId;
  public final int position;

  public SectionClickActionFactory(boolean forVisibility, Edition edition, String sectionId,
      int position) {
    this.forVisibility = forVisibility;
    this.edition = edition;
    this.sectionId = sectionId;
    this.position = position;
  }

  public ClickAction createAction(View itemView) {
    return new ClickAction() {
      @Override
      public void execute(long timestampMs, boolean isClick) {
      }
    };
  }
}
