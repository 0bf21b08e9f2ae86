/*
 * A SettableResult under the name ResultFuture, adding no members.
 */
package futures;

import app.concurrent.SettableResult;

public class ResultFuture extends SettableResult {
}
