package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The layout hooks a card adds, in order. */
public class LayoutHooks {
  public final List<Object> hooks = new ArrayList<>();

  public void add(Object hook) {
    hooks.add(hook);
  }
}
