package unnamed;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;

/** Makes the card actions (bound through NSInject). */
public interface ActionFactory {
  /** The action that opens the cluster, logged under the screen name. */
  BaseAction createAction(ClusterIdentifier clusterIdentifier, ClusterProto cluster,
      String screenName, Object parentPath, Object visualElement);
}
