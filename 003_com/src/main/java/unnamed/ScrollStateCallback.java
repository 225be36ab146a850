package unnamed;

/** Told of a new state by its owner. */
public interface ScrollStateCallback {
  void onStateChanged(ScrollStateCallback owner, int state);
}
