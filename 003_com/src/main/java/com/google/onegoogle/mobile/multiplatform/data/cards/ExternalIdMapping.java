package com.google.onegoogle.mobile.multiplatform.data.cards;

import java.util.HashMap;
import java.util.Map;

/**
 * A helper class to store the mapping between external IDs and the generated stable internal IDs.
 */
public final class ExternalIdMapping {
  private final Map dataItemIdToStableId = new HashMap();

  /**
   * Reverse of dataItemIdToStableId; update both together so lookups each way agree.
   */
  private final Map stableIdToDataItemId = new HashMap();
}
