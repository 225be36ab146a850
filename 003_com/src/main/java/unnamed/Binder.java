package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The property binders of a view: each bound row (a PropertyBag, or null) goes to every one in turn. */
public class Binder {
  /** Binds a row's properties onto a view. */
  public interface Bindlet {
    void bind(PropertyBag properties);
  }

  private final List<Bindlet> bindlets = new ArrayList<>();

  public void register(Bindlet bindlet) {
    bindlets.add(bindlet);
  }

  public void bind(PropertyBag properties) {
    for (Bindlet bindlet : bindlets) {
      bindlet.bind(properties);
    }
  }
}
