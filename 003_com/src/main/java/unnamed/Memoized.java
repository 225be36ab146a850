package unnamed;

/** A value computed once, on the first {@link #get()}, and kept (what {@link Memoizer#memoize} returns). */
public interface Memoized<T> {
  T get();
}
