package unnamed;

// A node that holds other nodes (a navigation graph).
public class Leaf extends Node {
}
