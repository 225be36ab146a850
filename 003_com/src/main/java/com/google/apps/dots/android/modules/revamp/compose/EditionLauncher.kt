package com.google.apps.dots.android.modules.revamp.compose

/**
 * Written from its one user, RevampComposeFragment: the fragment hands an implementation (EditionLauncherImpl, which
 * declares no members) to its view model. No file names a member, so it has none.
 */
interface EditionLauncher
