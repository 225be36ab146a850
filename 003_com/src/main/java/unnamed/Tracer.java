package unnamed;

import android.os.SystemClock;
import java.util.HashMap;
import java.util.Map;

/** Marks named points and starts named spans; keeps the elapsed-time of each, by name. */
public class Tracer {
  private final Map<String, Long> marks = new HashMap<>();
  private final Map<String, Long> spans = new HashMap<>();

  public void start(String name) {
    spans.put(name, SystemClock.elapsedRealtime());
  }

  public void mark(String name) {
    marks.put(name, SystemClock.elapsedRealtime());
  }
}
