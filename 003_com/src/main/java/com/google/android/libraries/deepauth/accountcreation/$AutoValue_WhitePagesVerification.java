/*
 * Pairs the verification's session data, which must not be null, with a request id, and compares
 * both by value.
 */
package com.google.android.libraries.deepauth.accountcreation;

import com.google.protobuf.ByteString;

/** Fields, accessors and value equality of {@link WhitePagesVerification}. */
abstract class $AutoValue_WhitePagesVerification extends WhitePagesVerification {
  private final ByteString sessionData;
  private final long requestId;

  $AutoValue_WhitePagesVerification(ByteString sessionData, long requestId) {
    if (sessionData == null) {
      throw new NullPointerException("Null sessionData");
    }
    this.sessionData = sessionData;
    this.requestId = requestId;
  }

  @Override
  public ByteString getSessionData() {
    return sessionData;
  }

  @Override
  public long getRequestId() {
    return requestId;
  }

  @Override
  public String toString() {
    return "WhitePagesVerification{sessionData=" + sessionData + ", requestId=" + requestId + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WhitePagesVerification)) {
      return false;
    }
    WhitePagesVerification that = (WhitePagesVerification) o;
    // sessionData needs no null check here, because the constructor refuses null.
    return sessionData.equals(that.getSessionData()) && requestId == that.getRequestId();
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sessionData.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half. Example:
    // requestId 2^32 + 1 gives 1 ^ 1 = 0 in the low bits.
    h ^= (int) ((requestId >>> 32) ^ requestId);
    return h;
  }
}
