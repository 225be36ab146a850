package unnamed;

/** Hosts the requests of the home activity's request dispatcher. */
public interface RequestHost {
}
