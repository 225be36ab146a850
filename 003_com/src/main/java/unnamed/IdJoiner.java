package unnamed;

/** Joins an id with a name into a new id. */
public final class IdJoiner {
  private IdJoiner() {}

  /** The id and the name joined by '/' (no file gives the form: a plain choice). */
  public static String join(String id, String name) {
    return id + "/" + name;
  }
}
