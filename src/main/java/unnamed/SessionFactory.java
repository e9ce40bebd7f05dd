/*
 * Makes sessions in two ways. createSession, which every factory must provide, makes one by id.
 * create makes a camera capture session, and a factory supports it only by overriding the default.
 */
package unnamed;

import java.util.Map;

/** Creates sessions: by id, or as a camera capture session from mode, settings and parameters. */
public interface SessionFactory {
    Session createSession(String id);

    /** Factories that make sessions only by id have no capture-session form. */
    default Object create(int mode, SessionSettings settings, boolean highSpeed, SessionCallback callback,
                          Object executor, Map sessionParameters, Map extraParameters) {
        throw new UnsupportedOperationException();
    }
}
