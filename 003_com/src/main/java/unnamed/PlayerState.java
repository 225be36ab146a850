package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The video player's flags by key (a media card sets whether its image has a source). */
public class PlayerState {
  private final Map<Long, Boolean> values = new HashMap<>();

  public void setValue(long key, boolean value) {
    values.put(key, value);
  }

  public boolean getValue(long key) {
    Boolean value = values.get(key);
    return value != null && value;
  }
}
