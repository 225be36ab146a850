package com.google.android.gms.herrevad;

/** The network quality the network quality service predicts for the active network. */
public final class PredictedNetworkQuality {}
