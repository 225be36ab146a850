package com.google.android.libraries.notifications.platform.internal.registration

/** An account's registration status and the back end it was last registered with. */
data class RegistrationState(val registrationStatus: Int, val environment: String?)

/** Builds a [RegistrationState]. */
class AutoBuilder_RegistrationState_Builder {
  private var registrationStatus: Int? = null
  private var environment: String? = null

  fun setRegistrationStatus(registrationStatus: Int): AutoBuilder_RegistrationState_Builder =
    apply { this.registrationStatus = registrationStatus }

  fun setEnvironment(environment: String?): AutoBuilder_RegistrationState_Builder =
    apply { this.environment = environment }

  fun build(): RegistrationState =
    RegistrationState(
      checkNotNull(registrationStatus) { "Missing required property: registrationStatus" },
      environment,
    )
}
