/*
 * Holds the three references a select clause's cancellation works from: the target element, its
 * owner and the select.
 */
package unnamed;

/** The cancellation handler a select clause registers for its element. */
public final class CancelHandler {
    public final Object target;
    public final ElementOwner owner;
    public final SelectTarget select;

    public CancelHandler(Object target, ElementOwner owner, SelectTarget select) {
        this.target = target;
        this.owner = owner;
        this.select = select;
    }
}
