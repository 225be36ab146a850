package com.google.apps.dots.android.modules.widgets.followbutton;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;

/**
 * The icon color filter of a followed button (FollowButtonUtil.getFollowButtonColorFilter's): the
 * filled-content color over the icon, as FollowButtonFilledContentColorFilter makes it.
 */
public final class FollowButtonUtil$getFollowButtonColorFilter$1 implements ContextDependentProperty {
  public static final FollowButtonUtil$getFollowButtonColorFilter$1 INSTANCE =
      new FollowButtonUtil$getFollowButtonColorFilter$1();

  /** The filter for the context (the bound data is not read). */
  public static ColorFilter apply$ar$ds$455b836b_0(Context context) {
    return new PorterDuffColorFilter(
        context.getColor(R.color.follow_button_filled_content), PorterDuff.Mode.SRC_IN);
  }

  @Override
  public final Object apply(Context context, Data data) {
    return apply$ar$ds$455b836b_0(context);
  }
}
