/*
 * Holds a pubId and audience pair; both fields are final, set only by the constructor.
 */
package com.google.apps.dots.android.modules.ecosystem.swg;

public final class SwgTokenId {
  public final String pubId;
  public final String audience;

  public SwgTokenId(String pubId, String audience) {
    this.pubId = pubId;
    this.audience = audience;
  }
}
