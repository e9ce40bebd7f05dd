package unnamed;

import kotlinx.coroutines.Job;

/** A coroutine job under its shrunk name: a kotlinx Job. */
public interface l71 extends Job {
}
