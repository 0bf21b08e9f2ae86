package checks;

/** The same checks as runtime.NullChecks, under the name the dispatchers import. */
public final class NullChecks extends runtime.NullChecks {
}
