package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

/** Visual elements of the cards; a view's own visual elements extend it (VisualElementHelper). */
public class VisualElements {
  protected VisualElements() {}

  public static VisualElementBuilder newBuilder() {
    return new VisualElementBuilder();
  }

  /**
   * Attaches to the card's data a visual element that is also its click receiver (the edition
   * card's shortcut tile: card element 173607 with click element 108423, as the shortcut visitor
   * fills through {@link VisualElementData#cardWithClickReceiverVE}), and returns it.
   */
  public static VisualElementData attach(Data data, int cardVeId, int clickVeId, int docId,
      int docOrder, Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics) {
    return VisualElementData.cardWithClickReceiverVE(
        data, cardVeId, clickVeId, docId, docOrder, sourceAnalytics);
  }
}
