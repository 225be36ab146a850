package com.google.apps.dots.android.modules.datasource;

/**
 * Represents some source of data.
 */
public interface DataSource {
}
