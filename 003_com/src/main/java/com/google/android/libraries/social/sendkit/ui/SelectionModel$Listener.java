/*
 * Callback told of each key whose selection state has changed.
 */
package com.google.android.libraries.social.sendkit.ui;

public interface SelectionModel$Listener
{
    void onSelectionChanged(SelectionKey p0);
}
