// Stand-in for the data client's debug interceptor provider (a debug build adds interceptors).
package com.google.frameworks.client.data.android;

import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor;

public interface DebugInterceptorProvider {
  AsyncClientInterceptor get();
}
