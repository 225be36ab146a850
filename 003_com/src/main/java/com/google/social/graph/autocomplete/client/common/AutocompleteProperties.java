package com.google.social.graph.autocomplete.client.common;

/**
 * Holds autocomplete cache properties. Only the number of elements to cache
 * is set.
 */
public final class AutocompleteProperties {
	private final int sizeOfTopNCache;

	public AutocompleteProperties(int sizeOfTopNCache) {
		// Stored as given; zero or negative sizes are not rejected.
		this.sizeOfTopNCache = sizeOfTopNCache;
	}
}
