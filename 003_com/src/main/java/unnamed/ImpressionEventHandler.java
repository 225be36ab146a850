package unnamed;

import android.view.View;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;

/** Logs an impression of its impression type when the card is seen. */
public final class ImpressionEventHandler extends OnCardSeenListener {
  private final EventLogger logger;
  private final int impressionType;

  public ImpressionEventHandler(EventLogger logger, int impressionType) {
    this.logger = logger;
    this.impressionType = impressionType;
  }

  @Override
  public void onCardSeen(View view, Data data) {
    logger.logImpression(impressionType, view, data);
  }
}
