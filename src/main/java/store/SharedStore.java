package store;

/** The messaging library's shared store. */
public class SharedStore {
}
