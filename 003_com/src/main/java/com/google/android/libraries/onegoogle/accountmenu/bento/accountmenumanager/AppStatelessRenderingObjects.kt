package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager

import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader
import com.google.android.libraries.onegoogle.logger.ve.appidentifier.AppIdentifier
import com.google.common.base.Optional
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier

/**
 * A wrapper for non-data objects that are stateless across AccountMenuManagers while depending on
 * the application.
 */
class AppStatelessRenderingObjects {
  /**
   * Reading any of these before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var appIdentifier: Optional<AppIdentifier>
  lateinit var avatarImageLoader: AvatarImageLoader<AccountIdentifier>
  lateinit var clientAuthSideChannel: Optional<Class<*>>
}
