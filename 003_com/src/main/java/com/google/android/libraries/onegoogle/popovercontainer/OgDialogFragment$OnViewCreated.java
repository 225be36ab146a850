package com.google.android.libraries.onegoogle.popovercontainer;

import android.view.View;

/** Hears that the popover has made its parts. */
public interface OgDialogFragment$OnViewCreated {
  void onViewCreated(View view);
}
