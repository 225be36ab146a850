package com.google.android.libraries.onegoogle.account.disc;

import android.widget.FrameLayout;

/** Holds a badge view inside a badge layout wrapper and binds data to it. */
interface BadgeViewHolder<DataT> {

  /** Detaches the badge view from the given layout wrapper. */
  void detachBadgeViewFromWrapper(FrameLayout rootBadgeLayout);

  /** Updates the underlying badge view with the data from {@code data}. */
  void updateBadgeViewData(DataT data);
}
