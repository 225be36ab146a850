package com.google.apps.dots.android.modules.provider;

import com.google.apps.dots.android.modules.async.AsyncToken;

/** Makes a content stream provider whose requests run under the given token. */
public interface NSContentInputStreamProviderFactory {
  NSContentInputStreamProvider newInstance(AsyncToken asyncToken);
}
