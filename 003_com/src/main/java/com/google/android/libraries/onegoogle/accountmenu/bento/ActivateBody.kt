/*
 * Runs activateScopeBlock in a new coroutine scope and suspends until all of its launched children
 * finish.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import kotlinx.coroutines.coroutineScope

internal suspend fun AccountMenuStateExtractor.activateBody(): Unit = coroutineScope { activateScopeBlock(this) }
