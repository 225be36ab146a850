/*
 * Empty package-private interface that declares no methods.
 */
package com.google.frameworks.client.data.android.metrics;

interface MetricsSink {}
