package com.google.android.libraries.sting.processor.managers;

/** Parent interface for all component suppliers. */
public interface ComponentSupplier {}
