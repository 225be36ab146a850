package unnamed;

/** Handles a back press; returns whether it was used. */
public interface BackCallback {
  boolean handleBack();
}
