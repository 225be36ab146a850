/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

public final class ChannelConfigModule {
}
