// Stand-in for Gson's TreeTypeAdapter (replaces gson's own, so it stays a TypeAdapter): reads and writes through its Gson.
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class TreeTypeAdapter extends TypeAdapter<Object> {
  public final Gson c;

  public TreeTypeAdapter(Gson c) {
    this.c = c;
  }

  @Override
  public void write(JsonWriter out, Object value) {
    // Skips any registered JsonSerializer, which Gson's TreeTypeAdapter would call.
    c.toJson(value, Object.class, out);
  }

  @Override
  public Object read(JsonReader in) {
    return c.fromJson(in, Object.class);
  }
}
