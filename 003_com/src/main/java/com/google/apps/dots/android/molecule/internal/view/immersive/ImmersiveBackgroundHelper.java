/*
 * Holds a root view group, device info built from resources, and a style set, and builds layout
 * params for a background child that fills that root. The params type follows the root:
 * RelativeLayout params anchored to the block group's recycler view, or centered FrameLayout
 * params for any other root.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.internal.data.DeviceInfo;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet;

public final class ImmersiveBackgroundHelper {
  public final ViewGroup view;
  public final DeviceInfo deviceInfo;
  public final DotsPostRenderingStyle$StyleSet styleSet;

  static {
    Logd.get(ImmersiveBackgroundHelper.class);
  }

  public ImmersiveBackgroundHelper(
      ViewGroup root,
      Context context,
      DotsPostRenderingStyle$StyleSet styleSet) {
    this.view = root;
    // Device info reads the application context's resources, not those of the passed context.
    this.deviceInfo = new DeviceInfo(context.getApplicationContext().getResources());
    this.styleSet = styleSet;
  }

  /**
   * Both branches ask for MATCH_PARENT in each direction; only the extras that the parent type
   * understands differ.
   */
  public final ViewGroup.LayoutParams createDefaultLayoutParams() {
    ViewGroup.MarginLayoutParams layoutParams;
    // Inside a block group, the RelativeLayout rules ALIGN_TOP and ALIGN_BOTTOM pin the
    // background to the recycler view's top and bottom edges, so it spans exactly the list.
    // Elsewhere, FILL with CENTER gravity is used.
    if (view instanceof ImmersiveBlockGroupView) {
      layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
      // The anchor id is the one ImmersiveBlockGroupView assigns to its recycler view, so these
      // rules resolve only inside that group.
      relativeLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.molecule__immersive_recycler_view);
      relativeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.molecule__immersive_recycler_view);
    } else {
      layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
    }
    return layoutParams;
  }
}
