/*
 * Asked to show the link dialog for a server that has a link.
 */
package app.servers;

public interface LinkDialogCallback {
  void showLinkDialog(Server item);
}
