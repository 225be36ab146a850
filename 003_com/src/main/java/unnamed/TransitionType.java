package unnamed;

/** The page transition a tab adapter's pager uses; the activity history tabs use none. */
public enum TransitionType {
  NONE
}
