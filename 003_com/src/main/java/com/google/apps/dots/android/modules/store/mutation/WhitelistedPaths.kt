package com.google.apps.dots.android.modules.store.mutation

// Supplies the whitelisted paths.
internal class WhitelistedPaths : Function0<List<String>> {
    /**
     * Always empty, so no path is whitelisted.
     */
    override fun invoke(): List<String> = emptyList()
}
