package com.google.apps.dots.android.modules.fireball

/**
 * The analytics helper a [NewsFireballView] hands its tag list adapter. Written from its one
 * caller, which only constructs it with the view; it holds that view (no file shows what it logs).
 */
class NewsFireballAnalyticsHelper(@JvmField val fireballView: NewsFireballView)
