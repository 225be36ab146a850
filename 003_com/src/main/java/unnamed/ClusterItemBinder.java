package unnamed;

/** Binds the items of a cluster card's nested list (the host that owns the list). */
public class ClusterItemBinder {
  public final CardClusterHost host;

  public ClusterItemBinder(CardClusterHost host) {
    this.host = host;
  }
}
