/*
 * Provider that also supplies a ResultSpec through getSpec.
 */
package unnamed;

public interface ResultProvider extends BaseProvider {
   ResultSpec getSpec();
}
