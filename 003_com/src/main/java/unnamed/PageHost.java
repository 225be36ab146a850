package unnamed;

/** An activity that hosts a single page fragment. */
public interface PageHost {
}
