package unnamed;

/** The labs screen keeps a field of this helper; no file shows it used. */
public final class LabsHelper {}
