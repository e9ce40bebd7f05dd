/*
 * Its own FileSystemException subtype, so callers can catch it apart; file, other and reason go to
 * the base unchanged.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

public final class DirectoryCreateException extends FileSystemException {
    public DirectoryCreateException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
