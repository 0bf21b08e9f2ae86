// Stand-in for Firebase Messaging: a() gives the registration token, or fails while none is available.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
  public String token;

  public FirebaseMessaging(String token) {
    this.token = token;
  }

  public Object a() throws IOException {
    if (token == null) {
      throw new IOException("SERVICE_NOT_AVAILABLE");
    }
    return token;
  }
}
