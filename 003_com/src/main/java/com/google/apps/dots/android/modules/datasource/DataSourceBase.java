/*
 * Generic DataSource base type with no members of its own.
 */
package com.google.apps.dots.android.modules.datasource;

import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;

public class DataSourceBase<T> implements DataSource {}
