package com.google.apps.dots.android.newsstand.callout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.apps.dots.android.newsstand.R;

/**
 * CalloutHelper encapsulates all of the logic for displaying a configurable callout overlay given
 * a particular View which you would like to highlight.
 */
public class CalloutHelper {

  private final Activity activity;

  public CalloutHelper(Activity activity) {
    this.activity = activity;
  }

  /**
   *
   * @param configurator controls the visual appearance and behaviour of the callout overlay and
   *     adds it to and removes it from the activity
   * @param listener optional callback notified when the callout is shown or dismissed, or when the
   *     user clicks on the highlighted {@code View} directly.
   * @return true if the overlay for the callout was successfully shown, or false if not.
   */
  public boolean showCalloutOverlay(final CalloutConfigurator configurator,
      final CalloutListener listener) {
    final View viewToHighlight = configurator.getViewToHighlight();
    if (viewToHighlight != null) {
      // Draw the view to highlight onto a temporary bitmap, which we can use as the highlight.
      final Bitmap highlightViewBitmap =
          Bitmap.createBitmap(
              viewToHighlight.getWidth(), viewToHighlight.getHeight(), Bitmap.Config.ARGB_8888);
      viewToHighlight.draw(new Canvas(highlightViewBitmap));
      // Clicking the highlight forwards the click to the highlighted view.
      final View.OnClickListener onHighlightClicked =
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The real view handles the click first, then the listener is told.
              viewToHighlight.performClick();
              if (listener != null) {
                listener.onCalloutHighlightClicked(viewToHighlight);
              }
            }
          };
      Point screenSize = getScreenSize();
      Rect highlightRegion = getHighlightRegion(screenSize, viewToHighlight);
      // A view not fully on screen shows nothing, and no overlay is inflated.
      if (highlightRegion != null) {
        CalloutOverlay calloutOverlayView =
            (CalloutOverlay) LayoutInflater.from(activity).inflate(R.layout.callout_overlay, null);
        // Customization happens before the overlay is attached, as the configurator contract
        // requires. configure runs after attaching and looks up the inflated children.
        configurator.onCalloutOverlayInflated(calloutOverlayView);
        configurator.addFullscreenClickableOverlay(calloutOverlayView);
        calloutOverlayView.configure(configurator, screenSize, highlightRegion,
            highlightViewBitmap, onHighlightClicked, viewToHighlight.getContentDescription(),
            listener);
        if (listener != null) {
          // Reported only after configure, so the listener sees a fully set-up overlay.
          listener.onCalloutShown(calloutOverlayView);
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Returns a rectangle indicating the area on screen that should be highlighted, or null if the
   * highlightTargetView is off screen. This rectangle is a square around the view so that the
   * callout region is always a circle.
   */
  private Rect getHighlightRegion(Point screenSize, View highlightTargetView) {
    // The on-screen check uses the view's own bounds. The padded square may still extend past the
    // screen edges.
    int[] highlightViewLoc = new int[2];
    highlightTargetView.getLocationInWindow(highlightViewLoc);
    int statusBarHeight = getStatusBarHeight();
    int highlightViewWidth = highlightTargetView.getWidth();
    int highlightViewHeight = highlightTargetView.getHeight();
    // Offset the vertical location by the status bar height, because we're using absolute
    // positioning.
    if (highlightViewLoc[0] < 0
        || highlightViewLoc[1] - statusBarHeight < 0
        || highlightViewLoc[0] + highlightViewWidth > screenSize.x
        || highlightViewLoc[1] - statusBarHeight + highlightViewHeight > screenSize.y) {
      return null;
    }
    // Worked example: view at window (100, 300), status bar 75, size 40x60, minimum 96.
    // highlightDimen is 60 and the padding is 18. The result is Rect(82, 207, 178, 303), a 96x96
    // square anchored at the view's top-left.
    int highlightDimen = Math.max(highlightViewWidth, highlightViewHeight);
    int minDimen =
        Math.max(highlightDimen,
            activity.getResources().getDimensionPixelSize(R.dimen.callout_overlay_min_highlight_size));
    int highlightRegionPadding = Math.max(0, (minDimen - highlightDimen) / 2);
    return new Rect(highlightViewLoc[0] - highlightRegionPadding,
        highlightViewLoc[1] - highlightRegionPadding - statusBarHeight,
        highlightViewLoc[0] + highlightDimen + highlightRegionPadding,
        highlightViewLoc[1] + highlightDimen + highlightRegionPadding - statusBarHeight);
  }

  private Point getScreenSize() {
    Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point screenSize = new Point();
    display.getSize(screenSize);
    return screenSize;
  }

  private int getStatusBarHeight() {
    Rect rect = new Rect();
    Window window = activity.getWindow();
    window.getDecorView().getWindowVisibleDisplayFrame(rect);
    // The top of the visible display frame is taken as the status bar height.
    return rect.top;
  }
}
