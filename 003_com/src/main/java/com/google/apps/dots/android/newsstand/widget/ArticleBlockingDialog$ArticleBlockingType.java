/*
 * Names the five article blocking types, one of which is UNBLOCKED.
 */
package com.google.apps.dots.android.newsstand.widget;

public enum ArticleBlockingDialog$ArticleBlockingType {
  UNBLOCKED,
  JUST_SHADING_OVERLAY,
  METER_DIALOG,
  PSV_REQUIRED,
  MAGAZINE_NO_ACCESS
}
