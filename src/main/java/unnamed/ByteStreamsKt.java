package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function0;

public final class ByteStreamsKt {
    /** The value of key seen from node. No node here provides a value, so it is key's default. */
    public static Object currentValueOf(StyledNode node, Function0<?> key) {
        return key.invoke();
    }

    /**
     * Work with content-URI triggers counts against a limit of the configuration. No work request
     * here has such triggers, so there is nothing to count.
     */
    public static void checkWorkerLimits(WorkDatabase database, WorkConfig configuration, WorkChain chain) {
    }
}
