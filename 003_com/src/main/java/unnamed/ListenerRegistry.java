package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners a card registers for its lifetime, in the order registered. */
public class ListenerRegistry {
  public final List<Object> listeners = new ArrayList<>();

  public void register(Object listener) {
    listeners.add(listener);
  }
}
