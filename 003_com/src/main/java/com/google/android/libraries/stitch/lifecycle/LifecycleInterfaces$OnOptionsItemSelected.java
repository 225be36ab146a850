/*
 * Observer callback for selecting an options menu item, given the item and returning a boolean.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.view.MenuItem;

public interface LifecycleInterfaces$OnOptionsItemSelected extends LifecycleObserver {
    boolean onOptionsItemSelected(MenuItem item);
}
