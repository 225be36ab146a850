// Stand-in for autogson's AutoValue exclusion strategy (the JSON writer excludes nothing).
package com.google.autogson;

import com.google.gson.ExclusionStrategy;

public final class AutoValueExclusionStrategy implements ExclusionStrategy {}
