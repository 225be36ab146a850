package com.google.android.libraries.onegoogle.accountmenu.bento

/** The account list's row states the state extractor names, as the avatar binding reads them (3: restricted). */
internal const val AVAILABLE_ACCOUNT = 1
internal const val RESTRICTED_ACCOUNT = 3

/** The OneGoogle icon type numbers the state extractor names (the title image when there are no accounts). */
internal object OneGoogleIconType {
  const val ONE_GOOGLE_ICON_TYPE_MONOGRAM = 0
}
