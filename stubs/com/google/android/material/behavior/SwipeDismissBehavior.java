// Stand-in for Material's SwipeDismissBehavior: holds the drag helper that settles a swiped view.
package com.google.android.material.behavior;

import app.drag.DragHelper;

public class SwipeDismissBehavior {
  public DragHelper b;
}
