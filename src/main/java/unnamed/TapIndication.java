package unnamed;

/** The visual feedback of a tap; views show their own pressed state. */
public final class TapIndication {
}
