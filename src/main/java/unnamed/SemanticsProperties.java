/*
 * configure stores role under roleKey; descriptors is a shared empty array.
 */
package unnamed;

public final class SemanticsProperties {
    public static final PropertyDescriptor[] descriptors = {};

    public static void configure(SemanticsReceiver semantics, int role) {
        semantics.set(SemanticsKeys.roleKey, role);
    }
}
