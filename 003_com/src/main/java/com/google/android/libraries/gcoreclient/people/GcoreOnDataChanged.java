/*
 * Callback told of a data change with an account, a page id and an int flags value.
 */
package com.google.android.libraries.gcoreclient.people;

@Deprecated
public interface GcoreOnDataChanged {
    void onDataChanged(String accountName, String pageId, int flags);
}
