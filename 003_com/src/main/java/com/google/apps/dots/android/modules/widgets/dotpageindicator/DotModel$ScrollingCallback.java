package com.google.apps.dots.android.modules.widgets.dotpageindicator;

public interface DotModel$ScrollingCallback {}
