/*
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
package com.google.apps.dots.android.modules.tv.model;

public interface TvModel {}
