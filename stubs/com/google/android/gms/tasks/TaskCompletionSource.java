// Stand-in for Play services' TaskCompletionSource: a task settled once, with a result or an exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
  public boolean complete;
  public Object result;
  public Exception exception;

  public void setResult(Object result) {
    settle();
    this.result = result;
  }

  public void setException(Exception exception) {
    settle();
    this.exception = exception;
  }

  private void settle() {
    if (complete) {
      throw new IllegalStateException("Task is already complete");
    }
    complete = true;
  }
}
