package workstate;

public final class WorkerDefaults {
  public static int flags;
}
