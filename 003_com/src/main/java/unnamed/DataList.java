package unnamed;

/**
 * The reading edition's list as ReadNowEdition.registerIfNeeded reads it (the edition component's
 * getReadingEdition()): it only asks whether the list has data yet. Instances come from elsewhere.
 */
public interface DataList {
  boolean hasData();
}
