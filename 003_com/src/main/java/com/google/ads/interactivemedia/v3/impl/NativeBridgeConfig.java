/*
 * Immutable pair of an ad progress update interval in milliseconds and an ad UI style, with
 * value-based equality, a matching hash and a readable string form.
 */
package com.google.ads.interactivemedia.v3.impl;

public class NativeBridgeConfig {
	private final long adTimeUpdateMs;
	private final JavaScriptMessage.AdUiStyle adUiStyle;

	NativeBridgeConfig(long timeUpdateMs, JavaScriptMessage.AdUiStyle uiStyle) {
		adTimeUpdateMs = timeUpdateMs;
		adUiStyle = uiStyle;
	}

	public long getAdTimeUpdateMs() {
		return adTimeUpdateMs;
	}

	public JavaScriptMessage.AdUiStyle getAdUiStyle() {
		return adUiStyle;
	}

	public int hashCode() {
		// The long is cast to int before multiplying, so large intervals wrap; configs that
		// compare equal still hash alike because both methods use the same two fields.
		return (int) adTimeUpdateMs * 31 + adUiStyle.hashCode();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (getClass() != other.getClass())
			return false;
		NativeBridgeConfig otherConfig = (NativeBridgeConfig) other;
		if (adTimeUpdateMs != otherConfig.adTimeUpdateMs)
			return false;
		// Styles are enum constants, so comparing references is enough.
		return adUiStyle == otherConfig.adUiStyle;
	}

	public String toString() {
		long updateMs = adTimeUpdateMs;
		JavaScriptMessage.AdUiStyle style = adUiStyle;
		// Initial capacity reserves room for the fixed labels and the number, plus the style text
		// length, so the builder normally need not grow.
		StringBuilder builder = new StringBuilder(
				68 + String.valueOf(style).length());
		builder.append("NativeBridgeConfig [adTimeUpdateMs=");
		builder.append(updateMs);
		builder.append(", adUiStyle=");
		builder.append(style);
		builder.append("]");
		return builder.toString();
	}
}
