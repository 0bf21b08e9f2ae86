/*
 * The count starts at 1, so the first signal releases every waiting await and later signals change
 * nothing.
 */
package completion;

import java.util.concurrent.CountDownLatch;

/** A one-shot latch released when a job completes. */
public class CompletionTarget extends CountDownLatch {
  public CompletionTarget() {
    super(1);
  }

  public void signal() {
    countDown();
  }
}
