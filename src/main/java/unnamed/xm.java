package unnamed;

/** What a full flow buffer does with a new value (kotlinx.coroutines' BufferOverflow). */
public enum xm {
}
