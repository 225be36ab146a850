/*
 * Wraps a change listener and returns another listener that stands in for it.
 */
package com.google.android.libraries.gcoreclient.people;

@Deprecated
public interface GcoreOnDataChangedFactory {
    GcoreOnDataChanged getWrapper(GcoreOnDataChanged gcoreOnDataChanged);
}
