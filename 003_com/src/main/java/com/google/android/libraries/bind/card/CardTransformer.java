package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;

/**
 * Transforms the input data and potentially extra user-specified parameters (encapsulated in
 * the {@link FlowDataAdapter.LayoutTransform} instance) into {@link Data} that can be used in a
 * card layout.
 */
public interface CardTransformer {
  /**
   * Returns card data for one backing row; transform may carry extra layout parameters.
   */
  Data makeCardData(Data backingData, FlowDataAdapter.LayoutTransform transform);
}
