package com.google.apps.dots.android.newsstand;

/**
 * A view's component, made for one activity component. The views it injects cast it to their
 * generated injectors. DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl implements it.
 */
public abstract class NSApplication_HiltComponents$ViewC {}
