package com.google.apps.dots.android.modules.nsbind;

import android.content.Context;

import com.google.android.libraries.bind.view.ViewHeap;

/** Makes the view heap (the pools of recycled card views) of an activity. */
public interface ViewHeapFactory {
  ViewHeap newInstance(Context context);
}
