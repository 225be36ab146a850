package com.google.apps.dots.android.modules.revamp.compose.ui.images
