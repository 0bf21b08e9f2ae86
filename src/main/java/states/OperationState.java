package states;

/** Base of the operation states SUCCESS, IN_PROGRESS and FAILURE. */
public abstract class OperationState {
}
