package com.google.apps.dots.android.modules.store.mutation

import android.content.Context
import java.io.File

/** The v1 mutation store's logs directory (the one `MutationLogsDirCallable` resolves), as a path. */
fun getDiskCacheDirPath(context: Context): String = File(context.filesDir, "mutationLogs").path

/** The paths whose mutations the store applies and logs: the ones `WhitelistedPaths` supplies. */
val MutationWhitelistedPaths: Set<String> = WhitelistedPaths().invoke().toSet()
