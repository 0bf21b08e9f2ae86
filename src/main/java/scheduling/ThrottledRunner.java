/*
 * Holds a running flag, a nanoTime clock and the last run's time; the flag starts false and the
 * time starts at zero.
 */
package scheduling;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.LongSupplier;

public class ThrottledRunner {
  public final AtomicBoolean running = new AtomicBoolean();
  public final LongSupplier timeSource = System::nanoTime;
  public long lastRunNanos;
}
