/*
 * Holds one mutable TypeResolver field, null until assigned.
 */
package unnamed;

public class ResolverOwner {
    public TypeResolver resolver;
}
