package com.google.apps.dots.android.modules.store;

/**
 * The app's backend simulator as the store module knows it: the mutation store applies a queued
 * mutation's actions to cached responses through the app's implementation.
 */
public interface BackendSimulatorShim {}
