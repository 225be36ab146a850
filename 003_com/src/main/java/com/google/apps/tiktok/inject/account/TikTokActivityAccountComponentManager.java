/*
 * Takes an optional flag and resolves it to false when absent; the map made in the constructor is
 * stored nowhere.
 */
package com.google.apps.tiktok.inject.account;

import com.google.common.base.Optional;

import java.util.HashMap;

public final class TikTokActivityAccountComponentManager {

	TikTokActivityAccountComponentManager(
	      Optional<Boolean> allowMismatchedPropagatedAccountIdOptional) {
	   new HashMap<>();
	   // The resolved flag is not kept.
	   allowMismatchedPropagatedAccountIdOptional.or(false).booleanValue();
	}

}
