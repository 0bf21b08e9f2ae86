/*
 * Main screen of the VPN client, showing the chosen server and the tunnel's state and driving the
 * connection. A connect request goes through connect, which may first launch the VPN permission
 * request; onResultOk then starts a ConnectionTask, whose ConnectionListener calls onConnected on
 * the main thread to bring up the static tunnel. StatusReceiver instances for Tunnel.STATE and
 * Tunnel.DURATION are registered in onCreate and removed in onDestroy, and the shown server comes
 * from the ServerIndex setting.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Bundle;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import activityresult.ResultLauncher;

import app.R;
import app.servers.Server;
import app.ui.MainClickListener;
import app.ui.MainResultListener;
import app.ui.ObserverRegistry;
import app.ui.StatusReceiver;

import com.google.android.material.navigation.NavigationView;

import dialogs.SimpleDialog;

import java.util.List;

import tasks.ConnectionListener;
import tasks.ConnectionTask;

import util.Prefs;

import vpn.Tunnel;

public class MainActivity extends Activity {
  public DrawerLayout drawerLayout;
  // Holds this screen's result launchers; onActivityResult hands every result to them.
  public final ObserverRegistry registry = new ObserverRegistry(this);
  public ResultLauncher serverListLauncher;
  public ResultLauncher permissionLauncher;
  public SimpleDialog exitDialog;
  public Prefs prefs;
  public TextView serverText;
  public TextView statusView;
  public TextView connectButton;
  public TextView durationText;
  public TextView downloadText;
  public TextView uploadText;
  public List<Server> servers;
  public Server server;
  public ConnectionTask task;
  // Like a device's VPN, the tunnel outlives the screen that started it: "Exit" leaves it up.
  public static Tunnel tunnel;
  public boolean connected;
  /**
   * receivers[0] is registered for STATE and receivers[1] for DURATION, and onDestroy unregisters
   * the same two, which keeps each registration paired with its removal.
   */
  private final StatusReceiver[] receivers = {new StatusReceiver(this, 1), new StatusReceiver(this, 0)};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    prefs = new Prefs(this);
    servers = Server.load(this);
    drawerLayout = findViewById(R.id.drawer);
    NavigationView navigationView = findViewById(R.id.nav);
    navigationView.inflateMenu(R.menu.drawer);
    navigationView.l = new MainResultListener(this, 0);
    serverText = findViewById(R.id.server);
    statusView = findViewById(R.id.status);
    connectButton = findViewById(R.id.connect);
    durationText = findViewById(R.id.duration);
    downloadText = findViewById(R.id.download);
    uploadText = findViewById(R.id.upload);
    // Each listener gets its array index: menu 0, settings 1, servers 2, connect 3, so reordering
    // the array changes which action a button runs.
    int[] buttons = {R.id.menu, R.id.settings, R.id.servers, R.id.connect};
    for (int k = 0; k < buttons.length; k++) {
      findViewById(buttons[k]).setOnClickListener(new MainClickListener(this, k));
    }
    permissionLauncher = new ResultLauncher(registry, 0, new MainResultListener(this, 0));
    serverListLauncher = new ResultLauncher(registry, 1, new MainResultListener(this, 1));
    exitDialog = new SimpleDialog(this, 0);
    exitDialog.setContentView(R.layout.dialog_exit);
    int[] exits = {R.id.exit, R.id.exit_off, R.id.cancel};
    // Exit dialog buttons continue the numbering from 4: exit gets 4, exit_off 5 and cancel 6.
    for (int k = 0; k < exits.length; k++) {
      exitDialog.findViewById(exits[k]).setOnClickListener(new MainClickListener(this, 4 + k));
    }
    // RECEIVER_NOT_EXPORTED keeps other apps from sending these broadcasts to the receivers.
    registerReceiver(receivers[0], new IntentFilter(Tunnel.STATE), RECEIVER_NOT_EXPORTED);
    registerReceiver(receivers[1], new IntentFilter(Tunnel.DURATION), RECEIVER_NOT_EXPORTED);
    updateServer();
    // tunnel is static, so a screen recreated while it still runs shows CONNECTED without waiting
    // for a broadcast.
    if (tunnel != null) {
      updateState("CONNECTED");
    }
  }

  @Override
  protected void onDestroy() {
    unregisterReceiver(receivers[0]);
    unregisterReceiver(receivers[1]);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back never closes the screen by itself; the exit dialog's buttons
    // decide.
    exitDialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to every launcher in the registry.
    for (Object launcher : registry.listeners) {
      ((ResultLauncher) launcher).deliver(requestCode, resultCode, data);
    }
  }

  public void updateServer() {
    // The stored index must lie within servers; with nothing stored, the first server is used.
    server = servers.get(prefs.preferences.getInt("ServerIndex", 0));
    serverText.setText(server.name);
  }

  // Asks for the VPN permission first when the system still needs it; onResultOk then connects.
  public void connect() {
    Intent permission = VpnService.prepare(this);
    if (permission != null) {
      permissionLauncher.launch(permission);
    } else {
      onResultOk();
    }
  }

  public void onResultOk() {
    statusView.setText("CONNECTING");
    // callback is set before start because the worker thread posts it once the socket connects.
    task = new ConnectionTask(server.host, server.port);
    task.callback = new ConnectionListener(task, this);
    task.start();
  }

  // A server chosen while connected replaces the running tunnel, so at most one broadcasts.
  public void onConnected() {
    if (tunnel != null) {
      disconnect();
    }
    tunnel = new Tunnel(getApplicationContext());
    tunnel.start();
  }

  public void disconnect() {
    // tunnel must be non-null here; onConnected calls this only after checking.
    tunnel.stop();
    tunnel = null;
    // Cleared now, not at the DISCONNECTED broadcast, so a tap before it arrives does not stop twice.
    connected = false;
  }

  public void updateState(String state) {
    statusView.setText(state);
    // Only the exact string CONNECTED counts: CONNECTING leaves connected false and the button on
    // the connect label.
    connected = "CONNECTED".equals(state);
    connectButton.setText(connected ? R.string.disconnect : R.string.connect);
  }
}
