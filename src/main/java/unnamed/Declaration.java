/*
 * Both fields are public and mutable, and stay null until assigned.
 */
package unnamed;

// A declared member; access.descriptor names it.
public class Declaration {
    public Access access;

    public static class Access {
        public String descriptor;
    }
}
