package unnamed;

/** The device's notification registration. */
public interface RegistrationService {
  RegistrationFuture getRegistration();
}
