package unnamed;

/** The user state the user-state screen keeps a field for; no file shows it read. */
public final class UserStateStore {}
