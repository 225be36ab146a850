package unnamed;

/**
 * Stand-in for the absent account library's start hook (the library is not in this program): the
 * application asks it to set itself up once at the start.
 */
public interface AccountHelper {
  void initialize();
}
