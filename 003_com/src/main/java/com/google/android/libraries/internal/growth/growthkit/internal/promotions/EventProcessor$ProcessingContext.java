package com.google.android.libraries.internal.growth.growthkit.internal.promotions;

/** One reported event with the account it was reported for and when it happened. */
public abstract class EventProcessor$ProcessingContext {
}
