/*
 * A Result under the name WorkResult, adding no members.
 */
package workresult;

import app.work.Result;

public class WorkResult extends Result {
}
