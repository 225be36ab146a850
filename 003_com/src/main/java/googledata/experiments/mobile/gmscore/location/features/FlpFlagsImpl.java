/*
 * Sets up the location feature flags when the class loads. One static block creates a single flag
 * factory and registers each flag on it with a key name and a typed default. The three flags whose
 * values are protobuf messages also take a converter that turns stored bytes back into a message.
 * Of all these flags, only the one stored in clientIdentityChanges is kept; every other call's
 * return value is discarded. Any exception while building the message-typed flags is rethrown as
 * an AssertionError, which stops the class from initializing.
 */
package googledata.experiments.mobile.gmscore.location.features;

import android.util.Base64;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

/**
 * Implements FlpFlags by reading the single kept flag; the flag objects are built once, in the
 * static block, before any method can run.
 */
public final class FlpFlagsImpl implements FlpFlags {
    // Parses serialized flag values into a StringListParam.
    private static final PhenotypeFlag$BytesConverter STRING_LIST_PARAM_CONVERTER =
            bytes -> (TypedFeatures$StringListParam) GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes);

    /**
     * Assigned exactly once in the static block and read by clientIdentityChanges(); it is final,
     * so it cannot be swapped for another flag later.
     */
    public static final PhenotypeFlag clientIdentityChanges;

    static {
        // The factory points at the content-provider URI that PhenotypeConstants gives for this
        // package name, with the "location:" prefix. withGservicePrefix returns the factory that
        // every later call uses, so any change to the source or prefix must happen here, before
        // the first flag is created.
        PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.location")).withGservicePrefix("location:");
        // The type of each default literal picks the createFlagRestricted overload and so fixes
        // the flag's value type: 10000L gives a long flag and false gives a boolean flag.
        factory.createFlagRestricted("Flp__always_available_pressure_controller_log_max_buffer_size", 10000L);
        factory.createFlagRestricted("Flp__always_available_pressure_controller_log_time_window_s", 600L);
        factory.createFlagRestricted("Flp__async_location_providers", false);
        factory.createFlagRestricted("Flp__bugreport_log_max_buffer_size", 10000L);
        // This default is the double 600.0, not the long 600L used by the other time-window flags,
        // so this flag is created as a double flag; writing it as 600 would make it an
        // integer-typed flag instead.
        factory.createFlagRestricted("Flp__bugreport_log_time_window_s", 600.0);
        factory.createFlagRestricted("Flp__bugreports_on_location_jump", false);
        // 14400000 ms is 4 hours (4 × 60 × 60 × 1000).
        factory.createFlagRestricted("Flp__bugreports_on_location_jump_millis_between_reports", 14400000L);
        factory.createFlagRestricted("Flp__bugreports_on_location_jump_total_per_day", 1L);
        factory.createFlagRestricted("Flp__check_internal_attribution_tags", false);
        // This default is true, so clientIdentityChanges() returns true until the flag source
        // supplies another value.
        clientIdentityChanges = factory.createFlagRestricted("Flp__client_identity_changes", true);
        factory.createFlagRestricted("Flp__coarse_accuracy_m", 2000L);
        factory.createFlagRestricted("Flp__current_location_request_max_duration_ms", 30000L);
        // The message-typed overload is wrapped in try/catch; a failure here is rethrown as an
        // Error, which aborts class initialization, so later uses of the class fail instead of
        // running with missing flags.
        try {
            // The default is the empty StringListParam default instance, and stored bytes are
            // parsed back into that type by STRING_LIST_PARAM_CONVERTER.
            factory.createFlagRestricted("Flp__debug_api_allowlist", TypedFeatures$StringListParam.DEFAULT_INSTANCE, STRING_LIST_PARAM_CONVERTER);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        factory.createFlagRestricted("Flp__deliver_async", true);
        try {
            factory.createFlagRestricted("Flp__denylist", TypedFeatures$StringListParam.DEFAULT_INSTANCE, STRING_LIST_PARAM_CONVERTER);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        factory.createFlagRestricted("Flp__direct_ari_log", false);
        factory.createFlagRestricted("Flp__enable_alarm_wake_ups_in_pressure_provider_controller", false);
        factory.createFlagRestricted("Flp__enable_always_available_pressure_controller_evidence_log", false);
        factory.createFlagRestricted("Flp__enable_debug_api", false);
        factory.createFlagRestricted("Flp__enable_extended_bugreport_logging", false);
        factory.createFlagRestricted("Flp__enable_gnss_power_saving", false);
        factory.createFlagRestricted("Flp__enable_listening_to_doze_mode_in_always_available_pressure_controller", false);
        factory.createFlagRestricted("Flp__enable_logging_gnss_session", false);
        factory.createFlagRestricted("Flp__enable_nlp_compact_log", false);
        factory.createFlagRestricted("Flp__enable_pressure_in_fusion_engine", true);
        factory.createFlagRestricted("Flp__enable_start_stop_checks_in_pressure_provider", true);
        factory.createFlagRestricted("Flp__fix_nlp_request_helper", true);
        // These flp_ names lack the "Flp__" prefix and are passed exactly as written, so they are
        // looked up under different keys from the rest.
        factory.createFlagRestricted("flp_enable_debug_logging", false);
        factory.createFlagRestricted("flp_fusion_gps_request_time_period_sec", 1L);
        factory.createFlagRestricted("flp_fusion_near_indoor_gps_snr_threshold", 25L);
        factory.createFlagRestricted("flp_fusion_wifi_request_time_period_sec", 5L);
        factory.createFlagRestricted("flp_high_power_gps_pulse_ms", 30000L);
        factory.createFlagRestricted("flp_min_ar_screen_off_or_no_high_accuracy_interval_ms", 30000L);
        // A default of 0 ms, unlike the 30000 ms used for the screen-off case on the line above.
        factory.createFlagRestricted("flp_min_ar_screen_on_high_accuracy_interval_ms", 0L);
        factory.createFlagRestricted("flp_min_interval_to_pulse_gps_ms", 45000L);
        factory.createFlagRestricted("Flp__fused_event_log_pii", false);
        factory.createFlagRestricted("Flp__fused_event_log_size", 600L);
        factory.createFlagRestricted("Flp__fused_shim_max_min_update_interval_ms", 30000L);
        factory.createFlagRestricted("Flp__gnss_power_saving_interval_ms", 10000L);
        factory.createFlagRestricted("Flp__indoor_no_gps_location_threshold_sec", 120L);
        factory.createFlagRestricted("Flp__jitter_on_min_interval", true);
        factory.createFlagRestricted("Flp__log_ooo_locations", true);
        factory.createFlagRestricted("Flp__log_sensor_fusion_state", false);
        factory.createFlagRestricted("Flp__log_wifi_rtt", false);
        // 600000 ms is 10 minutes.
        factory.createFlagRestricted("Flp__min_coarse_interval_ms", 600000L);
        factory.createFlagRestricted("Flp__min_location_engine_request_delay_ms", 60000L);
        factory.createFlagRestricted("Flp__new_location_str", true);
        factory.createFlagRestricted("Flp__pressure_always_available_request_duration_ms", 2500L);
        // 3600000 ms is one hour; the max-interval flag below defaults to 3600001 ms, exactly 1 ms
        // larger.
        factory.createFlagRestricted("Flp__pressure_always_available_request_interval_ms", 3600000L);
        factory.createFlagRestricted("Flp__pressure_always_available_request_max_interval_ms", 3600001L);
        factory.createFlagRestricted("Flp__pressure_request_duration_ms", 2000L);
        // The unit here is microseconds: 100000 µs is 0.1 s.
        factory.createFlagRestricted("Flp__pressure_sampling_interval_us", 100000L);
        factory.createFlagRestricted("Flp__pressure_with_gps_max_high_accuracy_request_ms", 5000L);
        factory.createFlagRestricted("Flp__remove_lgaayl_receiver", false);
        factory.createFlagRestricted("Flp__respect_disallow_config_location", false);
        factory.createFlagRestricted("Flp__restructure_executions", false);
        factory.createFlagRestricted("Flp__run_wear_on_primary_user_only", true);
        // Long.MAX_VALUE is the largest long, so any code that adds to this default can overflow.
        factory.createFlagRestricted("Flp__stationary_ar_interval_ms", Long.MAX_VALUE);
        factory.createFlagRestricted("Flp__stationary_ignore_location", false);
        factory.createFlagRestricted("Flp__stationary_smd_timeout_ms", 300000L);
        // 1200000 ms is 20 minutes.
        factory.createFlagRestricted("Flp__stationary_super_sampling_interval_ms", 1200000L);
        factory.createFlagRestricted("Flp__stationary_vehicle_ar_timeout_ms", 300000L);
        factory.createFlagRestricted("Flp__stationary_wifi_and_ar", false);
        factory.createFlagRestricted("Flp__switch_to_fused_event_log_for_nlp", false);
        factory.createFlagRestricted("Flp__switch_wearable_shim_impl", false);
        factory.createFlagRestricted("Flp__throttle_min_batched_interval_ms", 120000L);
        // 600000 ms (10 minutes), against 120000 ms (2 minutes) for the batched throttle above.
        factory.createFlagRestricted("Flp__throttle_min_interval_ms", 600000L);
        try {
            // Flag value 3 is Base64.NO_PADDING (1) combined with Base64.NO_WRAP (2), matching the
            // string, which has no trailing '=' padding and no line breaks. A malformed string
            // makes decode throw IllegalArgumentException, which the catch below turns into an
            // AssertionError.
            byte[] bytes = Base64.decode("CjZjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb24KO2NvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy5sb2NhdGlvbl9iYXNlCkNjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25fX25vbndlYXJhYmxlCkBjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25fX3dlYXJhYmxlCkFjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb24uZ2VvZmVuY2luZwo8Y29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnRydXN0bGV0LnBsYWNlCi5jb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWZ1c2VkX2xvY2F0aW9uX3Byb3ZpZGVyCjBjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPW5ldHdvcmtfbG9jYXRpb25fcHJvdmlkZXIKKGNvbS5nb29nbGUuYW5kcm9pZC5nbXM9d2VhcmFibGVfZmxwX3NoaW0KNGNvbS5nb29nbGUuYW5kcm9pZC5nbXM9YWN0aXZpdHlfcmVjb2duaXRpb25fcHJvdmlkZXIKH2NvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y2FyY3Jhc2gKKWNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Z2VvZmVuY2VyX3Byb3ZpZGVyCiljb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWF3YXJlbmVzc19wcm92aWRlcgooY29tLmdvb2dsZS5hbmRyb2lkLmdtcz1sb2NhdGlvbl9hY2N1cmFjeQozY29tLmdvb2dsZS5hbmRyb2lkLmdtcz1uZXR3b3JrX2xvY2F0aW9uX2NhbGlicmF0aW9uCipjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWVhcnRocXVha2VfYWxlcnRpbmcKK2NvbS5nb29nbGUuYW5kcm9pZC5nbXM9ZWFydGhxdWFrZV9kZXRlY3Rpb24KNWNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy5lbnByb21vCj1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25zaGFyaW5nCkVjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25zaGFyaW5ncmVwb3J0ZXIKPGNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy5wZXJzb25hbHNhZmV0eQo0Y29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnBsYWNlcwo2Y29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnNlY3VyaXR5CkNjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMuc2VjdXJpdHlfX25vbndlYXJhYmxlCkBjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMuc2VjdXJpdHlfX3dlYXJhYmxlCjdjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMudGFwYW5kcGF5Cjljb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMudGh1bmRlcmJpcmQKPGNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy50cnVzdGxldF9wbGFjZQ", 3);
            // Unlike the other two message-typed flags, this default is not empty: it is parsed
            // from the decoded bytes once, at class load, and a parse failure makes class
            // initialization fail.
            factory.createFlagRestricted("Flp__throttle_never_allowlist", GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes), STRING_LIST_PARAM_CONVERTER);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // From here to the end, each flag again takes a plain boolean or long default and needs no
        // try/catch.
        factory.createFlagRestricted("Flp__turn_down_log_engine", false);
        factory.createFlagRestricted("Flp__use_abstract_location_engine_on_wear", false);
        factory.createFlagRestricted("Flp__use_fusion_engine_on_wear_standalone", false);
        factory.createFlagRestricted("Flp__use_idle_alarms", false);
        factory.createFlagRestricted("Flp__use_location_settings_for_provider_enabled", true);
        factory.createFlagRestricted("Flp__use_new_stationary_throttling_engine", false);
        factory.createFlagRestricted("Flp__use_stationary_super_sampling", false);
        factory.createFlagRestricted("Flp__verify_zero_party", true);
        factory.createFlagRestricted("Flp__wifi_rtt_log_max_buffer_size", 10000L);
        factory.createFlagRestricted("Flp__wifi_rtt_log_time_window_sec", 600L);
    }

    /**
     * Reads the flag's current value through get(), casts it to Boolean and unboxes it; if that
     * value were null, the unboxing would throw NullPointerException.
     */
    @Override // googledata.experiments.mobile.gmscore.location.features.FlpFlags
    public final boolean clientIdentityChanges() {
        return ((Boolean) clientIdentityChanges.get()).booleanValue();
    }
}
