package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The selected editions, the primary one first. */
public class EditionStore {
  public List<Edition> editions = new ArrayList<>();

  /** Puts the edition in the primary (first) place. */
  public void setPrimary(Edition edition) {
    if (editions.isEmpty()) {
      editions.add(edition);
    } else {
      editions.set(0, edition);
    }
  }

  public Edition editionAt(int index) {
    return editions.get(index);
  }
}
