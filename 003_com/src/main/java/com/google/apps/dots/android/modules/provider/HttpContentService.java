/*
 * Marker interface with no methods, implemented by HttpContentServiceImpl.
 */
package com.google.apps.dots.android.modules.provider;

public interface HttpContentService {
}
