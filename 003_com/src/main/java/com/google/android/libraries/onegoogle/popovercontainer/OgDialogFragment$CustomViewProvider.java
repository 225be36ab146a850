package com.google.android.libraries.onegoogle.popovercontainer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Makes one part (header, content or footer) of the popover, when the popover shows it. */
public interface OgDialogFragment$CustomViewProvider {
  View createView(LayoutInflater inflater, ViewGroup container);
}
