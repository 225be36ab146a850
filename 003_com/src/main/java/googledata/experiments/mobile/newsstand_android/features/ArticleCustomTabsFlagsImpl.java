/*
 * Backs ArticleCustomTabsFlags with five static flags from NewsstandAndroid's shared
 * DeviceFlagFactory: three booleans defaulting to false and two allowlists whose converter parses
 * the stored bytes into StringListParam. Each accessor reads its flag and casts the raw Object to
 * the interface's type.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.Converter;
import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class ArticleCustomTabsFlagsImpl implements ArticleCustomTabsFlags {
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag useLimitedCustomTabs = FACTORY.createFlagRestricted("ArticleCustomTabs__use_limited_custom_tabs", false);
    /**
     * The converter casts its input to byte[] and parses it against
     * StringListParam.DEFAULT_INSTANCE; parseFrom throws when the bytes are not a valid message.
     */
    public static final FilePhenotypeFlag browsersAllowlist = FACTORY.createFlagRestricted("ArticleCustomTabs__browsers_allowlist", (Converter) bytes -> (TypedFeatures$StringListParam) GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, (byte[]) bytes), "");
    public static final FilePhenotypeFlag useSupportedCustomTabs = FACTORY.createFlagRestricted("ArticleCustomTabs__use_supported_custom_tabs", false);
    /**
     * Same converter as browsersAllowlist under a different key, so the supported-browsers list is
     * set on its own.
     */
    public static final FilePhenotypeFlag supportedBrowsersAllowlist = FACTORY.createFlagRestricted("ArticleCustomTabs__supported_browsers_allowlist", (Converter) bytes -> (TypedFeatures$StringListParam) GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, (byte[]) bytes), "");
    public static final FilePhenotypeFlag useOpenInBrowserFallback = FACTORY.createFlagRestricted("ArticleCustomTabs__use_open_in_browser_fallback", false);

    @Override
    public final boolean useLimitedCustomTabs() {
        return (Boolean) useLimitedCustomTabs.get();
    }

    @Override
    public final TypedFeatures$StringListParam browsersAllowlist() {
        // Returns the message object the converter built; the cast matches that lambda's return
        // type.
        return (TypedFeatures$StringListParam) browsersAllowlist.get();
    }

    @Override
    public final boolean useSupportedCustomTabs() {
        // Unboxed after the cast, so the flag must yield a non-null Boolean.
        return (Boolean) useSupportedCustomTabs.get();
    }

    @Override
    public final TypedFeatures$StringListParam supportedBrowsersAllowlist() {
        return (TypedFeatures$StringListParam) supportedBrowsersAllowlist.get();
    }

    @Override
    public final boolean useOpenInBrowserFallback() {
        return (Boolean) useOpenInBrowserFallback.get();
    }
}
