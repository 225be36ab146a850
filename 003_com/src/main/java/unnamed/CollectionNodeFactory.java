package unnamed;

/** Makes the collection node of one edition collection for an account's state. */
public interface CollectionNodeFactory {
  Object create(AccountState accountState, Edition2 edition);
}
