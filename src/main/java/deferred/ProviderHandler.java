package deferred;

/** The handler an OptionalProvider keeps until its delegate is installed. */
public interface ProviderHandler {
}
