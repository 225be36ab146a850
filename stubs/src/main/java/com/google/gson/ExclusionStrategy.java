// Stand-in for Gson's exclusion strategy: a marker here (the JSON writer below excludes nothing).
package com.google.gson;

public interface ExclusionStrategy {}
