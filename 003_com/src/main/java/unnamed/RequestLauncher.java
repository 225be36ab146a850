package unnamed;

/** Launches the pending requests of the home activity's request dispatcher. */
public interface RequestLauncher {
}
