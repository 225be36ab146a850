package unnamed;

import com.google.android.libraries.logging.ve.ClientVisualElement;

/** A restored visual element tree: its root, the logger of its events and the coordinator told of its changes. */
public final class TreeState {
  public final ClientVisualElement root;
  public final TreeEventLogger eventLogger;
  public final TreeCoordinator treeCoordinator;

  public TreeState(ClientVisualElement root, TreeEventLogger eventLogger, TreeCoordinator treeCoordinator) {
    this.root = root;
    this.eventLogger = eventLogger;
    this.treeCoordinator = treeCoordinator;
  }
}
