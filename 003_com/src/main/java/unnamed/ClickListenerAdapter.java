/*
 * Forwards a view's click to one of three targets, picked by the constructor used; each
 * constructor sets only its own target.
 */
package unnamed;

import android.view.View;

/** A click listener over a header's action item or cluster action. */
public class ClickListenerAdapter implements View.OnClickListener {
  private final ActionItem actionItem;
  private final ClusterAction clusterAction;
  private View.OnClickListener listener;

  public ClickListenerAdapter(ActionItem actionItem) {
    this.actionItem = actionItem;
    this.clusterAction = null;
  }

  public ClickListenerAdapter(ClusterAction clusterAction) {
    this.actionItem = null;
    this.clusterAction = clusterAction;
  }

  public ClickListenerAdapter(View.OnClickListener listener) {
    this.actionItem = null;
    this.clusterAction = null;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // The plain listener comes first, then the action item, and the cluster action last; if every
    // target is null, the cluster action call throws NullPointerException.
    if (listener != null) {
      listener.onClick(view);
    } else if (actionItem != null) {
      actionItem.onClick(view);
    } else {
      clusterAction.onClick(view);
    }
  }
}
