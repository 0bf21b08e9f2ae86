// Stand-in for Gson under its short name: hands serializing to the real Gson.
package com.google.gson;

import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Type;

public class a_2 {
  public final Gson gson;

  public a_2(Gson gson) {
    this.gson = gson;
  }

  public void g(Object src, Type typeOfSrc, JsonWriter writer) {
    gson.toJson(src, typeOfSrc, writer);
  }
}
