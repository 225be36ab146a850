package unnamed;

/** Lazy helpers over providers. */
public final class aqtm {
  private aqtm() {}

  /** A lazy that asks the provider once, on first use, and keeps the value. */
  public static aqqe b(final aqtt provider) {
    return new aqqe() {
      private Object value;
      private boolean done;

      @Override
      public synchronized Object a() {
        if (!done) {
          value = provider.a();
          done = true;
        }
        return value;
      }
    };
  }
}
