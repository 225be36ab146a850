package com.google.apps.dots.android.modules.revamp.compose

import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

/**
 * Written from its users: RevampComposeFragment hands an implementation (EditionLauncherImpl, which
 * declares no members) to its view model, and the sectioned feed's misc callbacks launch editions
 * through it (a footer's client link; an edition's application and family). The implementation
 * overrides nothing, so by default each launch does nothing.
 */
interface EditionLauncher {
  fun launchEdition(clientLink: ClientLink) {}

  fun launchEdition(application: ApplicationSummary?, family: AppFamilySummary?) {}
}
