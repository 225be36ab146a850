package com.google.onegoogle.mobile.multiplatform.data

/** The account menu's state as its view model publishes it; it starts at [Initial]. */
sealed class AccountMenuState {
  /** Nothing is known yet. */
  object Initial : AccountMenuState()
}
