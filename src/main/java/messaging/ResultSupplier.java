/*
 * fetch may throw any Exception, which its callers must handle.
 */
package messaging;

public interface ResultSupplier {
  Object fetch() throws Exception;
}
