package unnamed;

import com.google.android.libraries.logging.ve.ClientVisualElement;

/**
 * Where a visual element tree restored from a snapshot goes: the click tracker and the trackable
 * parent its root hangs under, and the root once attached.
 */
public final class VeTreeContext {
  public final ClickTracker tracker;
  public final Trackable parent;
  public ClientVisualElement root;

  public VeTreeContext(ClickTracker tracker, Trackable parent) {
    this.tracker = tracker;
    this.parent = parent;
  }

  /** Readies a rebuilt element to take children (no file shows more than the call: nothing). */
  public void prepareParent(ClientVisualElement parentNode) {
  }

  /** Keeps the rebuilt root as this context's tree. */
  public void attachRoot(ClientVisualElement root) {
    this.root = root;
  }
}
