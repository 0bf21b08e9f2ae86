package tasks;

/** Identifies one run of a work. */
public final class JobId {
}
