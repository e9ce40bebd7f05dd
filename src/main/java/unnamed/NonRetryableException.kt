/*
 * An IOException subtype that carries only a message, which may be null.
 */
package unnamed

import java.io.IOException

class NonRetryableException(message: String?) : IOException(message)
