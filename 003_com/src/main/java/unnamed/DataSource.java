package unnamed;

/** The data a primary fragment loads its content from. */
public interface DataSource {
}
