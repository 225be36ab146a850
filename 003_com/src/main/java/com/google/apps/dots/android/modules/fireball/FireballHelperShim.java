package com.google.apps.dots.android.modules.fireball;

/**
 * Interface for the FireBall FireballHelper.
 */
public interface FireballHelperShim {}
