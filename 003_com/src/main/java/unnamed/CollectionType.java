package unnamed;

/** The kind of collection a collection node is built for. */
public enum CollectionType {
  /** The root collection of an edition. */
  COLLECTION_ROOT,
  /** Every subscription of the account (the following library's). */
  ALL_SUBSCRIPTIONS
}
