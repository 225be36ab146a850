package unnamed;

import android.view.View;

/**
 * The expanded state of an expandable card ({@code ExpandableContentView}), over the three child
 * views the card hands it (in the order it looks them up). The card measures its content by
 * {@link #expanded}; a change asks the views for a new layout so the card measures again.
 */
public class ExpandController {
  /** The view whose click toggles the state (the card sets its listener). */
  public final View toggleView;
  public final View secondView;
  public final View thirdView;
  public boolean expanded;

  public ExpandController(View toggleView, View secondView, View thirdView) {
    this.toggleView = toggleView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    if (toggleView != null) {
      toggleView.requestLayout();
    }
  }
}
