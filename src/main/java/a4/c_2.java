package a4;

import app.shared.TypedDelegate;

/** Runs after the interstitial: kind 5 closes the server list, whose result is already set. */
public final class c_2 implements Runnable {
  public final TypedDelegate delegate;

  public c_2(TypedDelegate delegate, int kind) {
    this.delegate = delegate;
  }

  @Override
  public void run() {
    ((K1.b_2) delegate.target).requireActivity().finish();
  }
}
