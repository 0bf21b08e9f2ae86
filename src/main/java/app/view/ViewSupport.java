package app.view;

import java.util.WeakHashMap;

public class ViewSupport {
  /** The property animator kept for each view. */
  public static WeakHashMap animatorMap = new WeakHashMap();
}
