/*
 * Adapts seven unrelated one-argument callbacks to UnaryFunction, with kind selecting the body and
 * target holding the object it acts on. Kind 0 mirrors a job's completion onto a
 * ListenableFutureAdapter's future. Kinds 1 and 3 cancel a TaskFuture or signal a
 * CompletionTarget. Kind 2 slices a string by an index range, kind 4 wraps a MeasurementManager,
 * and kind 5 appends views to a collection. Any other kind renders a collection element for
 * toString.
 */
package app.work;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import app.tasks.TaskFuture;

import basecollections.BaseCollection;
import collections.CollectionHolder;
import completion.CompletionTarget;
import core.VoidResult;
import functions.UnaryFunction;
import futures.ResultFuture;
import measurement.MeasurementManagerWrapper;
import ranges.IndexRange;
import ranges.Progression;
import runtime.Lambda;
import runtime.NullChecks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class CallbackAdapter extends Lambda implements UnaryFunction {
  // Selects which callback body invoke() runs.
  public final int kind;
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        // Mirrors the job's completion onto the adapter's future.
        Throwable th2 = (Throwable) obj;
        ListenableFutureAdapter listenableFutureAdapter = (ListenableFutureAdapter) this.target;
        // A null throwable means normal completion; the future must already hold its result,
        // otherwise IllegalArgumentException is thrown.
        if (th2 == null) {
          if (!listenableFutureAdapter.future.isDone()) {
            throw new IllegalArgumentException("Failed requirement.");
          }
        } else if (th2 instanceof CancellationException) {
          listenableFutureAdapter.future.cancel(true);
        } else {
          ResultFuture future = listenableFutureAdapter.future;
          // One level of cause is unwrapped, so a wrapped exception is reported as its inner
          // cause.
          Throwable cause = th2.getCause();
          if (cause != null) {
            th2 = cause;
          }
          future.setFailure(th2);
        }
        return VoidResult.INSTANCE;

      case 1:
        ((TaskFuture) this.target).cancel(false);
        return VoidResult.INSTANCE;

      case 2:
        Progression range = (IndexRange) obj;
        NullChecks.checkParameter(range, "it");
        NullChecks.checkParameter((String) this.target, "<this>");
        // The range is inclusive: target "hello" with first 1 and last 3 yields "ell".
        return ((String) this.target).subSequence(range.first, range.last + 1).toString();

      case 3:
        ((CompletionTarget) this.target).signal();
        return VoidResult.INSTANCE;

      case 4:
        NullChecks.checkParameter((Context) obj, "it");
        // The context comes from target, not from the argument, which is only null-checked.
        MeasurementManager manager = MeasurementManager.get((Context) this.target);
        NullChecks.checkExpression(manager, "get(context)");
        return new MeasurementManagerWrapper(manager);

      case 5:
        ArrayList arrayList = (ArrayList) obj;
        NullChecks.checkParameter(arrayList, "mViews");
        ((CollectionHolder) this.target).collection.addAll(arrayList);
        return ((CollectionHolder) this.target).collection;

      default:
        // A collection that contains itself prints "(this Collection)" instead of recursing into
        // its own toString.
        return obj == ((BaseCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
    }
  }
}
