package clojure.tools.logging;

/**
 * Protocol defining an implementation of an adapter to an underlying logging implementation.
 */
public interface LogFactory {
  /**
   * Obtain the name of the implementation.
   * @return implementation name
   */
  Object impl_name();

  /**
   * Obtain a logger instance.
   * 
   * @param logger the name to label the logger with
   * @return a logging protocol implementation
   */
  Object impl_get_log(Object logger);
}
