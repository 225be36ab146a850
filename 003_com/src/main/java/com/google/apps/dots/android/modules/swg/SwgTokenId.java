/*
 * Immutable pair of a publication id and an audience, both exposed as public fields.
 */
package com.google.apps.dots.android.modules.swg;

public final class SwgTokenId {
  public final String pubId;
  public final String audience;

  public SwgTokenId(String pubId, String audience) {
    this.pubId = pubId;
    this.audience = audience;
  }
}
