package unnamed;

/**
 * Stand-in for the absent widget library's start hook (the library is not in this program): the
 * application starts it once when widget sync is on.
 */
public interface WidgetHelper {
  void start();
}
