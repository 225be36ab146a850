package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An adapter of a list's items that tells its observers when they change. */
public class ItemAdapter {
  private final List<AdapterObserver> observers = new ArrayList<>();

  public ItemAdapter() {}

  public void registerObserver(AdapterObserver observer) {
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  public void unregisterObserver(AdapterObserver observer) {
    observers.remove(observer);
  }

  protected final void notifyChanged() {
    for (AdapterObserver observer : new ArrayList<>(observers)) {
      observer.onChanged(this);
    }
  }
}
