/*
 * Writes extra attributes describing one view to an attribute adder. It decodes the system UI
 * visibility bits into flag names, records layout state, records the CoordinatorLayout behavior
 * when the parent is one, and records the background as a hex color or its string form. A static
 * table built once maps flag values to names. Each attribute is added in a fixed order.
 */
package com.google.android.libraries.view.hierarchysnapshotter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/** Add additional (and more complex) properties to certain shots. */
public final class MoreViewPropertiesAttributeGenerator implements AttributeGenerator {

  /**
   * Keyed by flag value. SparseArray keeps its keys sorted ascending, so names come out in that
   * order.
   */
  private static final SparseArray<String> SYSTEM_UI_FLAGS;

  static {
    SparseArray<String> systemUiFlags = new SparseArray<>();
    systemUiFlags.put(View.SYSTEM_UI_FLAG_FULLSCREEN, "SYSTEM_UI_FLAG_FULLSCREEN");
    systemUiFlags.put(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
    systemUiFlags.put(View.SYSTEM_UI_FLAG_IMMERSIVE, "SYSTEM_UI_FLAG_IMMERSIVE");
    systemUiFlags.put(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
    systemUiFlags.put(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
    systemUiFlags.put(
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
    systemUiFlags.put(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
    systemUiFlags.put(
        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, "SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR");
    systemUiFlags.put(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, "SYSTEM_UI_FLAG_LIGHT_STATUS_BAR");
    systemUiFlags.put(View.SYSTEM_UI_FLAG_LOW_PROFILE, "SYSTEM_UI_FLAG_LOW_PROFILE");
    SYSTEM_UI_FLAGS = systemUiFlags;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void generateAttributesFromView(XmlAttributeAdder attributeAdder, View view) {
    if (view.getSystemUiVisibility() != 0) {
      int visibility = view.getSystemUiVisibility();
      List<String> flags = new ArrayList<>();
      for (int i = 0; i < SYSTEM_UI_FLAGS.size(); i++) {
        int val = SYSTEM_UI_FLAGS.keyAt(i);
        // A flag matches only when all of its bits are set. Visibility bits with no table entry
        // never appear in the output.
        if ((visibility & val) == val) {
          flags.add(SYSTEM_UI_FLAGS.valueAt(i));
        }
      }
      // Matching names are joined with " | ", for example "SYSTEM_UI_FLAG_FULLSCREEN |
      // SYSTEM_UI_FLAG_LOW_PROFILE".
      attributeAdder.addAttribute("systemUiVisibility", TextUtils.join(" | ", flags));
    }

    attributeAdder.addAttribute("isLaidOut", String.valueOf(ViewCompat.isLaidOut(view)));
    attributeAdder.addAttribute("isLayoutRequested", String.valueOf(view.isLayoutRequested()));

    if (view.getParent() instanceof CoordinatorLayout) {
      // The cast relies on a CoordinatorLayout child carrying CoordinatorLayout.LayoutParams. A
      // null behavior is written as "null".
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
      attributeAdder.addAttribute(
          "coordinatorLayout_behavior", String.valueOf(params.mBehavior));
    }

    if (view.getBackground() instanceof ColorDrawable) {
      attributeAdder.addAttribute(
          "backgroundColor",
          String.format("#%08X", ((ColorDrawable) view.getBackground()).getColor()));
    } else if (view.getBackground() != null) {
      // Other drawable types only get their toString text. A view with no background adds neither
      // attribute.
      attributeAdder.addAttribute("background", view.getBackground().toString());
    }
  }
}
