/*
 * Installs a window-insets listener that keeps chosen edges of a view clear of insets. The caller
 * sets edge bits in dirFlags, through insetTop and insetBottom or directly, and then calls apply.
 * apply records the view's padding or margins once as a base and registers the listener. On every
 * insets dispatch the listener sets each flagged edge to base plus inset and writes the result
 * back. apply then requests an insets pass, either at once or on first attach.
 */
package com.google.apps.dots.android.modules.style;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.BitSet;

public final class SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder {
    private final View view;
    public final BitSet dirFlags;  // bits: 1 top, 2 bottom, 3 left, 4 right, 5 keyboard
    public final int insetProperty$ar$edu;  // 1 applies insets as padding, anything else as margins

    public SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(View view, int insetProperty) {
        this.view = view;
        this.dirFlags = new BitSet();
        this.insetProperty$ar$edu = insetProperty;
    }

    /** A builder that applies the insets to the view's padding. */
    public static SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder forPadding(View view) {
        return new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(view, 1);
    }

    public final void insetTop$ar$ds() {
        dirFlags.set(1);
    }
    public final void insetBottom$ar$ds() {
        dirFlags.set(2);
    }

    public final void apply() {
        // The base is read only once, here. Every later dispatch adds insets to this snapshot
        // rather than to the view's current values, so they never stack. Example: a top padding of
        // 16 and a top inset of 24 give 40 on every dispatch, never 64 on the second.
        Rect baseRect;
        if (insetProperty$ar$edu == 1) {
            baseRect = new Rect(
              view.getPaddingLeft(),
              view.getPaddingTop(),
              view.getPaddingRight(),
              view.getPaddingBottom()
            );
        } else if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            baseRect = new Rect(
                marginLayoutParams.leftMargin,
                marginLayoutParams.topMargin,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin
            );
        } else {
            // A view whose layout params carry no margins gets a zero base, and the margin branch
            // below skips such a view too, so margin mode leaves it unchanged.
            baseRect = new Rect(0, 0, 0, 0);
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                Rect updatedRect = new Rect(baseRect);
                Insets systemBarsInsets = windowInsets.getInsets(519);
                Insets displayCutoutInsets = windowInsets.getInsets(128);

                // dirFlags is read at each dispatch, so bits set after apply count from the next
                // dispatch. Each flagged edge takes the larger of the two readings plus its base.
                // Example: top flagged, readings 24 and 32, base 8, gives 40. Unflagged edges keep
                // their base.
                Rect currentRect = new Rect(
                  (dirFlags.get(3) ? Math.max(
                      systemBarsInsets.left,
                      displayCutoutInsets.left
                  ) : 0) + updatedRect.left,
                  (dirFlags.get(1) ? Math.max(
                      systemBarsInsets.top,
                      displayCutoutInsets.top
                  ) : 0) + updatedRect.top,
                  (dirFlags.get(4) ? Math.max(
                      systemBarsInsets.right,
                      displayCutoutInsets.right
                  ) : 0) + updatedRect.right,
                  (dirFlags.get(2) ? Math.max(
                      systemBarsInsets.bottom,
                      displayCutoutInsets.bottom
                  ) : 0) + updatedRect.bottom
                );
                // With bit 5, the bottom becomes the larger of the value above and the mask-8
                // bottom plus the base bottom, so the two are not added. Example: base 0, a bottom
                // of 48 and a mask-8 bottom of 300 give 300, while a mask-8 bottom of 0 leaves 48.
                if (dirFlags.get(5)) {
                    Insets imeInsets = windowInsets.getInsets(8);
                    currentRect.bottom = Math.max(
                        currentRect.bottom,
                        imeInsets.bottom + updatedRect.bottom
                    );
                }
                switch (insetProperty$ar$edu) {
                    case 1:
                      view.setPadding(
                          currentRect.left,
                          currentRect.top,
                          currentRect.right,
                          currentRect.bottom
                      );
                      break;
                    default:
                      if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                          ViewGroup.MarginLayoutParams marginLayoutParams =
                              (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                          marginLayoutParams.setMargins(
                              currentRect.left,
                              currentRect.top,
                              currentRect.right,
                              currentRect.bottom
                          );
                          // Setting the params back makes the view lay out again with the new
                          // margins.
                          view.setLayoutParams(marginLayoutParams);
                      }
                }
                // The insets are returned as received, not consumed.
                return windowInsets;
            }
        });
        // call requestApplyInsets to stimulate listener execution
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public final void onViewAttachedToWindow(View view) {
                        // The attach listener removes itself first, so the request is made only on
                        // the first attach after apply.
                        view.removeOnAttachStateChangeListener(this);
                        ViewCompat.requestApplyInsets(view);
                    }

                    @Override
                    public final void onViewDetachedFromWindow(View view) {}
                }
            );
        }
    }
}
