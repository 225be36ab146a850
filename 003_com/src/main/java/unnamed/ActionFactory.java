package unnamed;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;

/** Makes the card actions (bound through NSInject). */
public interface ActionFactory {
  /** The action that opens the cluster, logged under the screen name. */
  BaseAction createAction(ClusterIdentifier clusterIdentifier, ClusterProto cluster,
      String screenName, Object parentPath, Object visualElement);

  /**
   * The action of a card that a denylist identifier names (a contextual question's search), with
   * its parameters message and label.
   */
  BaseAction createAction(DenylistIdentifier identifier, Object parameters, String label,
      boolean flag, Object parentPath, Object visualElement);
}
