package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders scored entries by their score (the entry's value), lowest first. */
public class ScoreComparator implements Comparator<Map.Entry<?, Float>> {
  @Override
  public int compare(Map.Entry<?, Float> a, Map.Entry<?, Float> b) {
    return Float.compare(a.getValue(), b.getValue());
  }
}
