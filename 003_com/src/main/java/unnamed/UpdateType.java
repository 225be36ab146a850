package unnamed;

/** How a posted snapshot updates a list: REPLACE puts the snapshot's data in place of the old. */
public enum UpdateType {
  REPLACE
}
