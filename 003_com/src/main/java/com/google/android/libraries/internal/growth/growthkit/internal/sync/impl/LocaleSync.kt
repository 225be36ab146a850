package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.notifications.platform.GnpResult

/** Stores the locale in SharedPreferences. */
internal suspend fun PromotionSyncImpl.syncAccountLocale(): GnpResult<Unit> = writeLocaleToSharedPrefs()
