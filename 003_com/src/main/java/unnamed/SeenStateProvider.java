package unnamed;

/** Gives the store of what the user has seen (bound through NSInject). */
public interface SeenStateProvider {
  Store getStore();

  /** The seen ids. */
  interface Store {
    /** Records the id (an edition's) as seen. */
    void markSeen(String id);
  }
}
