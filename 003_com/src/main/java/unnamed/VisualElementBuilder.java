package unnamed;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;

/**
 * Builds a visual element (the analytics' VisualElementData) under the names the cards use: its
 * type is the element id, its id the dedupe key, its index the order; a clickable element is its
 * own click receiver.
 */
public class VisualElementBuilder {
  private final VisualElementData$Builder builder = VisualElementData.builder();
  private int type;
  private boolean clickable;

  public VisualElementBuilder setType(int type) {
    this.type = type;
    builder.setVeId$ar$ds$814a4aa1_0(type);
    return this;
  }

  public VisualElementBuilder setId(long id) {
    builder.setDedupeKey$ar$ds(id);
    return this;
  }

  public VisualElementBuilder setIndex(int index) {
    builder.setOrder$ar$ds(index);
    return this;
  }

  public VisualElementBuilder setClickable(boolean clickable) {
    this.clickable = clickable;
    return this;
  }

  public VisualElementData build() {
    if (clickable) {
      builder.setVisualElementClickReceiver$ar$ds(VisualElementData.simpleVe(type));
    }
    return builder.build();
  }
}
