package com.google.apps.dots.android.modules.datasource.interfaces;

/**
 * Represents some source of data.
 */
public interface DataSource {
}
