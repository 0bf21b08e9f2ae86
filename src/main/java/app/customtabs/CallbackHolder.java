/*
 * Wraps a Callback that is told, with its extras Bundle, when a message channel is ready.
 */
package app.customtabs;

import android.os.Bundle;

public class CallbackHolder {
  public final Callback callback;

  public CallbackHolder(Callback callback) {
    this.callback = callback;
  }

  public interface Callback {
    void onMessageChannelReady(Bundle extras);
  }
}
