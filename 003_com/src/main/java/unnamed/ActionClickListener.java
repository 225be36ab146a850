package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.card.actions.BaseAction;

/**
 * A click on a card's action element: runs the action when it is a Runnable (a stack trace
 * action, for one) or a card action (in the view's activity); other actions (a header's) have
 * nothing to run here.
 */
public class ActionClickListener implements View.OnClickListener {
  public final Object action;

  public ActionClickListener(Object action) {
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    if (action instanceof Runnable) {
      ((Runnable) action).run();
    } else if (action instanceof BaseAction) {
      ((BaseAction) action).performAction(null, view);
    }
  }
}
