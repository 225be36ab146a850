/*
 * Tells protobuf whether an int is a known PeopleKitErrorCause number, using one shared stateless
 * instance.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

final class PeopleKitErrorCause$PeopleKitErrorCauseVerifier implements Internal$EnumVerifier {
  static final Internal$EnumVerifier INSTANCE = new PeopleKitErrorCause$PeopleKitErrorCauseVerifier();

  private PeopleKitErrorCause$PeopleKitErrorCauseVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // forNumber returns 0 for unknown numbers, so 0 and 1 pass and 2 fails.
    return PeopleKitErrorCause.forNumber$ar$edu$74f3a379_0(number) != 0;
  }
}
