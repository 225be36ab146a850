/*
 * Implements the shim interface with an empty body, adding no members.
 */
package com.google.apps.dots.android.newsstand.fireball;

import com.google.apps.dots.android.modules.fireball.FireballHelperShim;

public final class FireballHelper implements FireballHelperShim {}
