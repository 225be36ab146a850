package com.google.apps.dots.android.molecule.api;

public final class Articles {

	/**
	 * Only article types 1 through 3 can be rendered; a missing type counts as 0.
	 */
	public static boolean canRenderArticle(Integer articleType) {
		if (articleType == null) {
			// Unboxing null below would throw, so a missing type becomes 0 first.
			articleType = 0;
		}
		return articleType.intValue() != 0 && articleType.intValue() <= 3;
	}

}
