package com.google.apps.dots.android.modules.widgets.compact;

import android.content.Context;

import com.google.android.libraries.bind.data.BaseFilter;

/** Bridge from modules to the app's compact card filter (made by the app's module). */
public interface CompactCardFilterBridge {
  BaseFilter getCompactCardFilter$ar$ds$ar$class_merging(Context context, int primaryKey);
}
