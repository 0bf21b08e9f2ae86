package models;

/** One row of a list; app.servers.Server is the server row. */
public abstract class ListItem {
}
