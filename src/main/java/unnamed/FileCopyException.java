/*
 * Its own FileSystemException subtype, so callers can catch it apart; all three arguments go to
 * the base unchanged.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

public final class FileCopyException extends FileSystemException {
    public FileCopyException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
