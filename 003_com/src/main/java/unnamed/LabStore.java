package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's labs (experimental features) the notification settings offer. No file gives a
 * source of labs, so the store loads none.
 */
public class LabStore {
  private final List<Object> labs = new ArrayList<>();

  /** Loads the labs; no file shows where they come from, so the list stays as it is. */
  public void load() {}

  public List<Object> getLabs() {
    return labs;
  }
}
