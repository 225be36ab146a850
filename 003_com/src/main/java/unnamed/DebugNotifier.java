package unnamed;

/** Tells of debug setting changes; the debug screen keeps one and no file shows it used. */
public final class DebugNotifier {}
