/*
 * Guava Function that returns the id_ of a HorizontalRuleStyle proto; passing any other type
 * throws ClassCastException at the cast.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.DotsPostRenderingStyle$HorizontalRuleStyle;
import com.google.common.base.Function;

public final class HorizontalRuleStyleIdFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    DotsPostRenderingStyle$HorizontalRuleStyle horizontalRuleStyle = (DotsPostRenderingStyle$HorizontalRuleStyle) obj;
    return horizontalRuleStyle.id_;
  }
}
