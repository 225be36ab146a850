/*
 * Passes each user input value straight to the extractor's state update; unlike the other
 * collectors, it stores no last value.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.UserInput
import kotlinx.coroutines.flow.FlowCollector

internal class UserInputCollector(
  val extractor: AccountMenuStateExtractor
) : FlowCollector<UserInput> {
  override suspend fun emit(value: UserInput) {
    extractor.updateAccountMenuState(input = value)
  }
}
