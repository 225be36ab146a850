/*
 * Empty module class, instantiated once by its adapter when binding.
 */
package com.google.android.libraries.social.sendkit.dependencies.logger;

public final class StitchModule {
}
