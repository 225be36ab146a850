package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The binders a card's list adapter uses, in the order added. */
public class AdapterConfig {
  public final List<Object> binders = new ArrayList<>();

  public void addBinder(Object binder) {
    binders.add(binder);
  }
}
