/*
 * Returns a new random UUID on each call.
 */
package uuid;

import java.util.UUID;

public final class UuidGenerator {
  public static UUID generate() {
    return UUID.randomUUID();
  }
}
