package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The article store's in-memory cache of article loaders, by post id. */
public final class ArticleCache {
  private final Map<String, Object> entries = new HashMap<>();

  public synchronized Object get(String key) {
    return entries.get(key);
  }

  public synchronized void put(String key, Object value) {
    entries.put(key, value);
  }
}
