package com.google.android.libraries.bind.data;

import java.util.List;

import com.google.android.apps.magazines.R;

/** The keys by which a row tells an adapter how to show it. */
public final class BindAdapter {
  /** The layout resource the row is shown with. */
  public static final Data.Key<Integer> DK_VIEW_RES_ID = Data.key(R.id.BindAdapter_viewResId);
  /** The keys whose values decide whether a shown row must be bound again. */
  public static final Data.Key<int[]> DK_VIEW_EQUALITY_FIELDS =
      Data.key(R.id.BindAdapter_viewEqualityFields);
  /** Whether the row's view is important for accessibility. */
  public static final Data.Key<Boolean> DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY =
      Data.key(R.id.BindAdapter_viewIsImportantForAccessibility);
  /** Layouts shown inside the row's view, to be made ready along with it. */
  public static final Data.Key<List<Integer>> DK_EMBEDDED_VIEW_RES_IDS =
      Data.key(R.id.BindAdapter_embeddedViewResIds);
  /** The layout resource the row is shown with, under the name the card helpers use. */
  public static final Data.Key<Integer> VIEW_TYPE = DK_VIEW_RES_ID;
  /** The ids of the row's views that take clicks. */
  public static final Data.Key<int[]> CLICKABLE_IDS = Data.key(R.id.BindAdapter_clickableIds);

  private BindAdapter() {}
}
