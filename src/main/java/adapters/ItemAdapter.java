/*
 * Holds list items and builds one TextView row per item, showing its toString, with a click
 * listener bound to this adapter and that item.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;

import models.ListItem;

/** Makes a row for each item; a row click reaches the listener through ActionClickListener kind 1. */
public final class ItemAdapter {
  public final List<ListItem> items = new ArrayList<>();
  public ItemClickListener listener;

  public View getView(int position, Context context) {
    TextView row = new TextView(context);
    // position must lie within items, or get throws IndexOutOfBoundsException.
    row.setText(items.get(position).toString());
    row.setOnClickListener(new ActionClickListener(1, this, items.get(position)));
    return row;
  }
}
