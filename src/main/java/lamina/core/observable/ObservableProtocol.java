/*
 * Declares subscribe, unsubscribe, message, close and closed_QMARK_, all taking and returning
 * untyped Objects.
 */
package lamina.core.observable;

public interface ObservableProtocol {
  Object subscribe(Object handler);
  Object unsubscribe(Object key);
  Object message(Object msg);
  Object close();
  Object closed_QMARK_();
}
