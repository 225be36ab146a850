package com.google.apps.dots.android.modules.revamp.compose

/**
 * Written from its users: RevampComposeFragment hands an implementation (FullCoverageLauncherImpl,
 * which declares no members) to its view model, and the sectioned feed's misc callbacks launch a
 * story's full coverage through it. The implementation overrides nothing, so by default the launch
 * does nothing.
 */
interface FullCoverageLauncher {
  fun launchFullCoverage(storyId: String) {}
}
