/*
 * Class with no state or behavior, so any two instances are interchangeable.
 */
package com.google.apps.dots.android.modules.reading.customtabs.client.impl;

public final class DefaultCustomTabsClientFactory {
}
