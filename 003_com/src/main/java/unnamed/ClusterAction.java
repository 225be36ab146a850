package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.card.actions.BaseAction;

/** Opens a cluster: a tap runs the cluster's action. */
public class ClusterAction {
  public final ClusterProto cluster;
  private final BaseAction action;

  public ClusterAction(ClusterProto cluster, BaseAction action) {
    this.cluster = cluster;
    this.action = action;
  }

  public void onClick(View view) {
    action.getClickListener().onClick(view);
  }
}
