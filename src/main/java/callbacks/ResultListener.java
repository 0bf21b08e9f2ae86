package callbacks;

import activityresult.ResultCallback;

/** A result callback that can also stand as a navigation view's listener. */
public interface ResultListener extends ResultCallback, l3.d_2 {
}
