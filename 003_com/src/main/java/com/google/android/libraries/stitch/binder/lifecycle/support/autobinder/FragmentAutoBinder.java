package com.google.android.libraries.stitch.binder.lifecycle.support.autobinder;

import com.google.android.libraries.stitch.binder.lifecycle.autobinder.AutoBinder;

/**
 * Generic interface for automatically binding dependencies to a fragment.
 */
public interface FragmentAutoBinder extends AutoBinder {
}
