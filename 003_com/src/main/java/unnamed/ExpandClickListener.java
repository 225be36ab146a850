package unnamed;

import android.view.View;

/** The click on an expandable card's toggle view: flips its controller's expanded state. */
public class ExpandClickListener implements View.OnClickListener {
  public final ExpandController controller;

  public ExpandClickListener(ExpandController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View view) {
    controller.setExpanded(!controller.expanded);
  }
}
