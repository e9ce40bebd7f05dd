package unnamed;

/** A collector that sends every value into a producer scope (kotlinx.coroutines' SendingCollector). */
public final class tc2 implements bo0 {
    public final hz1 scope;

    public tc2(hz1 scope) {
        this.scope = scope;
    }
}
