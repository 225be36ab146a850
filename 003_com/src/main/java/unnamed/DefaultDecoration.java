package unnamed;

/** The decoration of a cluster list that no enclosing view helper decorates. */
public class DefaultDecoration {
}
