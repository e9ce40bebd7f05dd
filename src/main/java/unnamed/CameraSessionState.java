/*
 * A StateFlow always holds a current value, so each of the four inputs can be read without
 * waiting.
 */
package unnamed;

import java.util.Map;
import kotlinx.coroutines.flow.StateFlow;

// The inputs of the next camera session, each a state flow.
public class CameraSessionState {
    public StateFlow<ModeInfo> modeInfo;
    public StateFlow<SessionSettings> settings;
    public StateFlow<Map<?, ?>> sessionParameters;
    public StateFlow<Map<?, ?>> extraParameters;
}
