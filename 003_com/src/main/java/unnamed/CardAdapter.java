package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The card list of the manage-library screen: holds the sections its builder made. */
public class CardAdapter {
  private List<Object> sections = new ArrayList<>();
  /** How many times the sections were announced as changed. */
  private int changeCount;

  public void setSections(List<Object> sections) {
    this.sections = sections == null ? new ArrayList<>() : sections;
  }

  public List<Object> getSections() {
    return sections;
  }

  public void notifyChanged() {
    changeCount++;
  }
}
