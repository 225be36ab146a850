package com.google.apps.dots.android.modules.widgets.bound;

import android.view.View;

import com.google.android.libraries.bind.data.Data;

/** A piece of binding that NSBoundHelper runs for its view on every data update. */
public interface NSBoundHelper$NSBoundHelperBindlet {
  void updateBoundData(Data data, View view);
}
