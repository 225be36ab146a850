package unnamed;

import java.util.List;

/** The stored content edition choice: the primary edition's id and the secondary ones'. */
public final class ContentEditionSelection {
  private final String primaryId;
  private final List<String> secondaryIds;

  public ContentEditionSelection(String primaryId, List<String> secondaryIds) {
    this.primaryId = primaryId;
    this.secondaryIds = secondaryIds;
  }

  public String primaryId() {
    return primaryId;
  }

  public List<String> secondaryIds() {
    return secondaryIds;
  }
}
