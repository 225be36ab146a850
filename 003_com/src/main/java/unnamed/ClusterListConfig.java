package unnamed;

/** The settings of a cluster list view: the layout type of the cluster it shows (none until set). */
public class ClusterListConfig {
  public BindingState layoutType;
}
