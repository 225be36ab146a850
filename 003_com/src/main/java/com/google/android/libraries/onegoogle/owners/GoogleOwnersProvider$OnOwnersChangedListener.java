/*
 * Callback a GoogleOwnersProvider invokes when its set of owners changes.
 */
package com.google.android.libraries.onegoogle.owners;

public interface GoogleOwnersProvider$OnOwnersChangedListener {
    void onOwnersChanged();
}
