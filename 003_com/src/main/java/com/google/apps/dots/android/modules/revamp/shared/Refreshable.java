/*
 * Exposes when its implementer's content was last updated.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import j$.time.Instant;

public interface Refreshable {
  Instant getLastUpdated();
}
