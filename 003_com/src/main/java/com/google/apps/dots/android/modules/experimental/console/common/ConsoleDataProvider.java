/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package com.google.apps.dots.android.modules.experimental.console.common;

public interface ConsoleDataProvider {}
