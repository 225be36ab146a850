package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

/** Interactions or events that can occur in the account menu. */
public interface AccountMenuInteraction {
  /**
   * Fixed per type: DISMISS for dismiss and close, NO_DISMISS for scroll and expand.
   */
  Dismissibility getDissmissibility();
}
