/*
 * Finishes the activity that hosts the delegate's target; target must be a ServerListFragment or
 * the cast fails, and kind is not kept.
 */
package app.shared;

import app.servers.ServerListFragment;

/** Runs after the interstitial: kind 5 closes the server list, whose result is already set. */
public final class ServerListCloser implements Runnable {
  public final TypedDelegate delegate;

  public ServerListCloser(TypedDelegate delegate, int kind) {
    this.delegate = delegate;
  }

  @Override
  public void run() {
    ((ServerListFragment) delegate.target).requireActivity().finish();
  }
}
