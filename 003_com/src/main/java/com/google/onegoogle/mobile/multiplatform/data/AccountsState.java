/*
 * Declares an accounts state with one query, isRightPaneEmpty.
 */
package com.google.onegoogle.mobile.multiplatform.data;

public interface AccountsState {
  boolean isRightPaneEmpty();
}
