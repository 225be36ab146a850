/*
 * Range check for PanDirection numbers; KenBurnsAnimation passes it into its message info through
 * PanDirection.internalGetVerifier.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection$PanDirectionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection$PanDirectionVerifier();

  private DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection$PanDirectionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // True only for 0, 1 and 2, the numbers forNumber maps; 5 gives false.
    return DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection.forNumber(number) != null;
  }
}
