/*
 * Forwards each user input state value to UserInputCollector, which triggers a menu state update.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

internal suspend fun AccountMenuStateExtractor.collectUserInput() {
  userInputStateFlow.collect(UserInputCollector(extractor = this))
}
