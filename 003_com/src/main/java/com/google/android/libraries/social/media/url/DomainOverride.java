/*
 * Re-exports FifeUrlUtils.NO_OP as a package-level constant with the same value.
 */
package com.google.android.libraries.social.media.url;

final class DomainOverride {
  public static final int NO_OP = FifeUrlUtils.NO_OP;
}
