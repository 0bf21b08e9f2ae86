package basecollections;

import java.util.AbstractCollection;

/** A read-only collection base; toString prints the collection itself as "(this Collection)". */
public abstract class BaseCollection<E> extends AbstractCollection<E> {
}
