// Stand-in for a named thread factory: its threads are called <name>-<count>.
package X7;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class a_2 implements ThreadFactory {
  private final String name;
  private final AtomicInteger count = new AtomicInteger();

  public a_2(String name) {
    this.name = name;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, name + "-" + count.incrementAndGet());
  }
}
