/*
 * A SettableResult under the name SettableTaskFuture, adding no members.
 */
package futures;

import app.concurrent.SettableResult;

public class SettableTaskFuture extends SettableResult {
}
