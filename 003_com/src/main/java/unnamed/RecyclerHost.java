package unnamed;

/** A view that holds a recycled list. */
public interface RecyclerHost {
}
