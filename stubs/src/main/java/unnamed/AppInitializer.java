package unnamed;

/**
 * Stand-in for an absent library's start hook (the library is not in this program): the
 * application runs it once at the start, after the process initializers.
 */
public interface AppInitializer {
  void initialize();
}
