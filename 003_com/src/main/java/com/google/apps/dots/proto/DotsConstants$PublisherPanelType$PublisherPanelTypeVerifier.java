package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the PublisherPanelType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsConstants$PublisherPanelType$PublisherPanelTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$PublisherPanelType$PublisherPanelTypeVerifier();

  private DotsConstants$PublisherPanelType$PublisherPanelTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
