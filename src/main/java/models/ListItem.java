package models;

/** One row of a list; O1.b_2 is the server row. */
public abstract class ListItem {
}
