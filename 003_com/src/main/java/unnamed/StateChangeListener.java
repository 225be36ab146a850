package unnamed;

/** Told of a fragment's new state and the one it replaces. */
public interface StateChangeListener {
  void onStateChanged(Object newState, Object oldState);
}
