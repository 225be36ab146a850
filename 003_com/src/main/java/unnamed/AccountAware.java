package unnamed;

/** An activity whose content follows the current account (the home activity declares it). */
public interface AccountAware {
}
