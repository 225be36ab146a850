/*
 * Empty marker interface: it declares no members for implementers to supply.
 */
package com.google.apps.dots.android.modules.datasource.interfaces;

public interface DataSourceBridge {}
