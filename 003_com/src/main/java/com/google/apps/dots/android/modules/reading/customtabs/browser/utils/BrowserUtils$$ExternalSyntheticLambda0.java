/*
 * Maps one ResolveInfo to its package name; BrowserUtils applies it to each resolved browser
 * before filtering.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser.utils;

import android.content.pm.ResolveInfo;

import java.util.function.Function;

/** A resolved browser activity's package name. */
public final class BrowserUtils$$ExternalSyntheticLambda0 implements Function<Object, String> {
  @Override
  public String apply(Object resolveInfo) {
    return ((ResolveInfo) resolveInfo).activityInfo.packageName;
  }
}
