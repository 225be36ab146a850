package com.google.apps.dots.android.modules.fireball

/**
 * The analytics node type a [NewsFireballView] gives its fireball view (the widget library's type
 * parameter). Written from its one user, which names it only as that type argument: no member is
 * read off it, so it is a plain interface.
 */
interface FireballAnalyticsNode
