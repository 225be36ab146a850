package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** What the settings screen ranks recommended editions by: the device's locales and suggestions. */
public class EditionRanker {
  public Context context;
  public List<String> localeTags = new ArrayList<>();
  public List<String> suggestedIds = new ArrayList<>();
  public List<Edition> editions = new ArrayList<>();
}
