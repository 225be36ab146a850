package unnamed;

/** A card that hosts a cluster's nested list. */
public interface CardClusterHost {
  RecyclerHost getRecyclerView();
}
