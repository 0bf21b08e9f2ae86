/*
 * Exposes SerialTaskExecutor under this package, handing it the given executor.
 */
package workutils;

import app.work.utils.SerialTaskExecutor;

import java.util.concurrent.Executor;

public class SerialExecutor extends SerialTaskExecutor {
  public SerialExecutor(Executor executor) {
    super(executor);
  }
}
