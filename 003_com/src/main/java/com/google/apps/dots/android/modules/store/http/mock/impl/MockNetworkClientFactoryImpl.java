package com.google.apps.dots.android.modules.store.http.mock.impl;

import com.google.apps.dots.android.modules.store.http.mock.MockNetworkClientFactory;

/**
 * The mock network client factory the HTTP module is given; the factory type declares no members
 * (the mock network mode is read from MockNetworkPreferenceManager), so there is nothing more to
 * make here.
 */
public final class MockNetworkClientFactoryImpl implements MockNetworkClientFactory {
}
