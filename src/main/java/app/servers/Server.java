/*
 * Parses the bundled server list into Server items. load reads the raw resource line by line and
 * builds each Server from the comma-split fields, numbering them by their order in the file.
 * toString returns the name, which is the text a list row shows.
 */
package app.servers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import models.ListItem;

/** A server of the list shipped with the app: group, name, host, port and an optional link. */
public class Server extends ListItem {
  public final String group;
  public final String name;
  public final String host;
  public final int port;
  public final int position;
  public final String link;

  public Server(String[] fields, int position) {
    group = fields[0];
    name = fields[1];
    host = fields[2];
    // A non-numeric port throws NumberFormatException and aborts the whole load; fewer than four
    // fields throws ArrayIndexOutOfBoundsException.
    port = Integer.parseInt(fields[3]);
    // Only a fifth field is read: any fields after it are ignored, and a missing one leaves link
    // null.
    link = fields.length > 4 ? fields[4] : null;
    this.position = position;
  }

  // Reads res/raw/servers.csv, one "group,name,host,port[,link]" line a server.
  public static List<Server> load(Context context) {
    List<Server> servers = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(app.R.raw.servers)))) {
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        // servers.size() before the add is the zero-based position, so the third line gets 2.
        // split drops trailing empty fields, so a line ending in a comma has no link.
        servers.add(new Server(line.split(","), servers.size()));
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return servers;
  }

  @Override
  public String toString() {
    return name;
  }
}
