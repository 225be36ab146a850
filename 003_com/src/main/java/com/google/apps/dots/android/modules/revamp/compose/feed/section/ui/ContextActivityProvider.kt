/*
 * Wraps a Context in a no-argument function that returns CardCallbacks.getActivity for it on each
 * call.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import android.content.Context

import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

class ContextActivityProvider(val context: Context) : () -> Any? {

    override fun invoke(): Any? {
        return CardCallbacks.getActivity(context)
    }
}
