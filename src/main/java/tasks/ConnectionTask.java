/*
 * Opens a TCP socket to host and port on a single-thread executor that start creates on first use.
 * It posts callback to the main thread on success, or a RunnableDispatcher carrying the failure
 * when the connect throws.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.admanager.dispatch.RunnableDispatcher;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Reaches a server over TCP on its own executor and reports the outcome on the main thread. */
public final class ConnectionTask implements Runnable {
  public final String host;
  public final int port;
  public ConnectionListener callback;
  public ExecutorService executor;

  public ConnectionTask(String host, int port) {
    this.host = host;
    this.port = port;
  }

  public void start() {
    if (executor == null) {
      executor = Executors.newSingleThreadExecutor();
    }
    executor.execute(this);
  }

  @Override
  public void run() {
    Handler mainThread = new Handler(Looper.getMainLooper());
    // try-with-resources closes the socket right after the connect, so only reachability is tested
    // and no data is sent.
    try (Socket socket = new Socket()) {
      // The connect times out after 10000 ms; a timeout or an unknown host throws an IOException
      // and takes the failure path.
      socket.connect(new InetSocketAddress(host, port), 10000);
      // callback must be set before start, since it is posted from the worker thread.
      mainThread.post(callback);
    } catch (IOException e) {
      mainThread.post(new RunnableDispatcher(9, this, e));
    }
  }
}
