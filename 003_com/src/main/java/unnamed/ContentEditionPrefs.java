package unnamed;

import java.util.Collections;
import java.util.List;

/** Holds the user's content edition choice. */
public class ContentEditionPrefs {
  private ContentEditionSelection current =
      new ContentEditionSelection("", Collections.<String>emptyList());

  public ContentEditionSelection current() {
    return current;
  }

  public void save(String primaryId, List<String> secondaryIds) {
    current = new ContentEditionSelection(primaryId, secondaryIds);
  }
}
