package unnamed;

import android.view.View;

/** A footer tap: tells the handler, then runs the footer's action. */
public class ClickHandlerListener implements View.OnClickListener {
  private final FooterClickHandler handler;
  private final View.OnClickListener action;

  public ClickHandlerListener(FooterClickHandler handler, View.OnClickListener action) {
    this.handler = handler;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    handler.onFooterClicked(view);
    if (action != null) {
      action.onClick(view);
    }
  }
}
