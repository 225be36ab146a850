package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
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
    this.deviceInfo = new DeviceInfo(context.getApplicationContext().getResources());
    this.styleSet = styleSet;
  }

  public final ViewGroup.LayoutParams createDefaultLayoutParams() {
    ViewGroup.MarginLayoutParams layoutParams;
    // Inside a block group, RelativeLayout rules 6 and 8 (ALIGN_TOP, ALIGN_BOTTOM) pin the
    // background to the recycler view's top and bottom edges, so it spans exactly the list.
    // Elsewhere, FILL with gravity 17 (CENTER) is used.
    if (view instanceof ImmersiveBlockGroupView) {
      layoutParams = new RelativeLayout.LayoutParams(-1, -1);
      RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
      // Needs the recycler view to carry R.id.molecule__immersive_recycler_view, which
      // ImmersiveBlockGroupView sets.
      relativeLayoutParams.addRule(8, R.id.molecule__immersive_recycler_view);
      relativeLayoutParams.addRule(6, R.id.molecule__immersive_recycler_view);
    } else {
      layoutParams = new FrameLayout.LayoutParams(-1, -1);
      ((FrameLayout.LayoutParams) layoutParams).gravity = 17;
    }
    return layoutParams;
  }
}
