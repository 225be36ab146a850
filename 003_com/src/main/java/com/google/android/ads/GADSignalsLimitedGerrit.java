package com.google.android.ads;

import android.content.Context;

public final class GADSignalsLimitedGerrit extends GADSignalsLimitedAbstract{

	/**
	 * Initializes the collector and creates a new instance.
	 * @param context The context
	 * @param opts AdShield1ClientOptions that control the signal collections.
	 * @return the new instance
	 */
	public static GADSignalsLimitedGerrit getInstance(final Context context, final AdShield1ClientOptions opts) {
		// Calls init with the same arguments on every call, then returns a new instance, not a
		// shared one.
		init(context, opts);
		return new GADSignalsLimitedGerrit(context, opts);
	}

	private GADSignalsLimitedGerrit(Context context, AdShield1ClientOptions opts) {
		super(context, opts);
	}

	public static final int GADSignalsLimitedGerrit$ar$NoOp = 0x0;
}
