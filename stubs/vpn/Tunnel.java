// Stand-in for the device-level VPN tunnel: moves no packets; broadcasts its state, traffic and duration each second.
package vpn;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class Tunnel implements Runnable {
  public static final String STATE = "connectionState";
  public static final String DURATION = "connectionDuration";
  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private long startedAt;

  public Tunnel(Context context) {
    this.context = context;
  }

  public void start() {
    startedAt = SystemClock.elapsedRealtime();
    state("CONNECTED");
    run();
  }

  public void stop() {
    handler.removeCallbacks(this);
    state("DISCONNECTED");
  }

  @Override
  public void run() {
    send(new Intent(DURATION).putExtra("duration", SystemClock.elapsedRealtime() - startedAt));
    handler.postDelayed(this, 1000);
  }

  private void state(String state) {
    send(new Intent(STATE).putExtra("state", state).putExtra("byteIn", 0d).putExtra("byteOut", 0d));
  }

  private void send(Intent intent) {
    context.sendBroadcast(intent.setPackage(context.getPackageName()));
  }
}
