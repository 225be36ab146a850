package unnamed;

import java.util.List;

/** Saves an edited content edition choice to the prefs. */
public class EditionController {
  public ContentEditionPrefs contentEditionPrefs;

  public void save(String primaryId, List<String> secondaryIds, boolean fromEditPage) {
    contentEditionPrefs.save(primaryId, secondaryIds);
  }
}
