package com.google.apps.dots.android.modules.experimental.adaptivefeed;
