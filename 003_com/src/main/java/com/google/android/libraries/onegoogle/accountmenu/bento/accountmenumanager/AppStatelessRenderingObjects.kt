package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager

import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader
import com.google.common.base.Optional

/**
 * A wrapper for non-data objects that are stateless across AccountMenuManagers while depending on
 * the application.
 */
class AppStatelessRenderingObjects {
  /**
   * Reading any of these before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var appIdentifier: Optional<String?>
  lateinit var avatarImageLoader: AvatarImageLoader
  lateinit var clientAuthSideChannel: Optional<Class<*>?>
}
