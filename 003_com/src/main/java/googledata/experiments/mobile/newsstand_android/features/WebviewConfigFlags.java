/*
 * Names the two boolean switches that WebviewConfigFlagsImpl reads from its flags.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface WebviewConfigFlags {
    boolean ignoreSystemFontSize();

    boolean useDirectorySuffix();
}
