package unnamed;

/** The layout type of a cluster, as a cluster list view's config holds it (instances come from the config). */
public interface BindingState {}
