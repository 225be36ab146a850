package unnamed;

import android.view.View;
import com.google.android.libraries.bind.data.Data;

/** Logs the impressions of the cards (bound through NSInject). */
public interface EventLogger {
  /** The card of the row was seen; impressionType tells which kind of card. */
  void logImpression(int impressionType, View view, Data data);
}
