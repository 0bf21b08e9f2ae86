/*
 * Runs on the main thread after a ConnectionTask reached its server.
 */
package tasks;

import com.atlasvpn.freeserver.Activities.MainActivity;

/** Told on the main thread that its task reached the server: the host screen brings the tunnel up. */
public final class ConnectionListener implements Runnable {
  public final ConnectionTask owner;
  public final MainActivity host;

  public ConnectionListener(ConnectionTask owner, MainActivity host) {
    this.owner = owner;
    this.host = host;
  }

  @Override
  public void run() {
    // The task's single attempt has ended, so its executor thread is released before the tunnel
    // comes up.
    owner.executor.shutdown();
    host.onConnected();
  }
}
