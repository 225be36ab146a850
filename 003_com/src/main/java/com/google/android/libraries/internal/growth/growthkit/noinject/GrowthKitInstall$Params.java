package com.google.android.libraries.internal.growth.growthkit.noinject;

/** What an app hands GrowthKit when it installs it without injection. */
public abstract class GrowthKitInstall$Params {
}
