/*
 * Lists the read states a user can be in for an article.
 */
package com.google.apps.dots.android.modules.articleblocking;

public enum UserReadState {
  UNREAD,
  READ,
  CONSUMING_METERED_READ
}
