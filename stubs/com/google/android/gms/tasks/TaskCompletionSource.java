// Stand-in for Play services' TaskCompletionSource: keeps the result or the exception it is given.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
  public Object result;
  public Exception exception;

  public void setResult(Object result) {
    // Never throws; the Play services one throws if the task already completed.
    this.result = result;
  }

  public void setException(Exception exception) {
    this.exception = exception;
  }
}
