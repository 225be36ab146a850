package com.google.apps.dots.android.newsstand;

/**
 * The component of a Hilt service. The services' Hilt bases read their bindings from its singleton
 * component; DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl implements it.
 */
public abstract class NSApplication_HiltComponents$ServiceC {}
