/*
 * Holds a closed flag that starts false and is set by markClosed under the instance's lock;
 * nothing here clears it.
 */
package yubikey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloseGuard {
  private static final Logger logger = LoggerFactory.getLogger(CloseGuard.class);

  private boolean closed = false;

  public synchronized final void markClosed() {
    closed = true;
  }

}
