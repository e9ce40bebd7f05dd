/*
 * Has no methods, so holders must grow content themselves and keep size in step.
 */
package unnamed;

/** A growable array: the first size slots of content are in use. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;
}
