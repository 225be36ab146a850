/*
 * Contract that ExperimentsUtil and ExperimentalFeatureUtils read: lab ids with descriptions,
 * enabled ids, an enabled check, and an initialize step.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public interface CompileTimeExperiments {
	
	ImmutableMap getLabIdsAndDescriptions();
	
	ImmutableSet getEnabledExperimentIds();
	
	boolean isExperimentEnabled$ar$ds();
	
	void initialize();
	
}
