package unnamed;

/** Joins the cluster of a cluster card. */
public class CardClusterBuilder extends ClusterBuilder {
}
