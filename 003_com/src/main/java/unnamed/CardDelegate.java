package unnamed;

/** What an article card row hands its behaviour to; the row's binding holds its state. */
public class CardDelegate {
}
