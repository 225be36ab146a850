/*
 * Tells protobuf whether an int is a known PeopleKitErrorLabel number, using one shared stateless
 * instance.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

final class PeopleKitErrorLabel$PeopleKitErrorLabelVerifier implements Internal$EnumVerifier {
  static final Internal$EnumVerifier INSTANCE = new PeopleKitErrorLabel$PeopleKitErrorLabelVerifier();

  private PeopleKitErrorLabel$PeopleKitErrorLabelVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // forNumber returns 0 for unknown numbers, so 0 and 1 pass and -1 fails.
    return PeopleKitErrorLabel.forNumber$ar$edu$c52fc6a0_0(number) != 0;
  }
}
