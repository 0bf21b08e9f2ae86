/*
 * A SettableResult under the name TaskFuture, adding no members.
 */
package executors;

import app.concurrent.SettableResult;

public class TaskFuture extends SettableResult {
}
