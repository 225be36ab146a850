package unnamed;

/** A registered listener, which its holder unregisters when it is done with it. */
public interface Registration {
  void unregister();
}
