package unnamed;

/** The empty optional value: a drawer item built with it has no availability checker. */
public final class EmptyOptional {
  public static final EmptyOptional INSTANCE = new EmptyOptional();

  private EmptyOptional() {}
}
