package unnamed;

import com.google.android.libraries.logging.ve.ClientVisualElement;

/** Makes the state of a restored tree around its root, with the logger and coordinator it was given. */
public final class TreeStateFactory {
  public final TreeEventLogger eventLogger;
  public final TreeCoordinator treeCoordinator;

  public TreeStateFactory(TreeEventLogger eventLogger, TreeCoordinator treeCoordinator) {
    this.eventLogger = eventLogger;
    this.treeCoordinator = treeCoordinator;
  }

  public TreeState create(ClientVisualElement root) {
    return new TreeState(root, eventLogger, treeCoordinator);
  }
}
