package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Applies a panel card's layout from its row: its width, height and margins (px, each optional:
 * a missing width fills the parent, a missing margin keeps the one the layout gave), and the
 * number of grid columns it spans (1).
 */
public class CardLayoutHelper {
  public int columnSpan = 1;
  private int[] initialMargins;
  private Integer height;

  public CardLayoutHelper() {}

  /** Keeps the margins the layout gave, for rows that set none. */
  public void initMargins(ViewGroup.MarginLayoutParams params) {
    initialMargins = new int[] {
        params.getMarginStart(), params.topMargin, params.getMarginEnd(), params.bottomMargin};
  }

  public void applyLayout(
      Context context, PropertyBag row, ViewGroup.MarginLayoutParams params, boolean unused) {
    Integer width = row.getInteger(GaramondModelPropertyBag.PANEL_WIDTH);
    params.width = width != null ? width : ViewGroup.LayoutParams.MATCH_PARENT;
    height = row.getInteger(GaramondModelPropertyBag.PANEL_HEIGHT);
    int[] margins = initialMargins != null ? initialMargins : new int[4];
    params.setMarginStart(margin(row, GaramondModelPropertyBag.PANEL_MARGIN_START, margins[0]));
    params.topMargin = margin(row, GaramondModelPropertyBag.PANEL_MARGIN_TOP, margins[1]);
    params.setMarginEnd(margin(row, GaramondModelPropertyBag.PANEL_MARGIN_END, margins[2]));
    params.bottomMargin = margin(row, GaramondModelPropertyBag.PANEL_MARGIN_BOTTOM, margins[3]);
  }

  private static int margin(PropertyBag row, PropertyKey<?> key, int defaultMargin) {
    Integer value = row.getInteger(key);
    return value != null ? value : defaultMargin;
  }

  /** An exact height when the row sets one, else the parent's spec. */
  public int getHeightMeasureSpec(int heightMeasureSpec) {
    return height != null
        ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        : heightMeasureSpec;
  }

  /** When a card of the panel takes accessibility focus, the whole panel is brought on screen. */
  public void onChildAccessibilityEvent(ViewGroup panel, AccessibilityEvent event) {
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
      panel.requestRectangleOnScreen(
          new Rect(0, 0, panel.getWidth(), panel.getHeight()));
    }
  }
}
