package app.work;

/** The foreground (notification) info a worker supplies. */
public class ForegroundDetails {
}
