/*
 * Wraps launchWithSelectedAccountScope in coroutineScope, so the call suspends until the launched
 * account-messages collection also finishes.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import kotlinx.coroutines.coroutineScope

internal suspend fun launchWithSelectedAccount(
  data: FragmentScopedData,
  info: AccountInfo,
  extractor: AccountMenuStateExtractor
) = coroutineScope { launchWithSelectedAccountScope(data, info, extractor) }
