/*
 * One factory method; implementers build a Renderable from the given host.
 */
package unnamed;

// Creates the spec a log host renders.
public interface TextRangeLayoutModifier {
    Renderable createSpec(LogHost host);
}
