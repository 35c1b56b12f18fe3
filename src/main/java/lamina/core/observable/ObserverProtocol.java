/*
 * Declares four callbacks, on_message, on_close, on_observers_changed and consumer_QMARK_, all
 * returning untyped Object.
 */
package lamina.core.observable;

public interface ObserverProtocol {
  Object on_message(Object msg);
  Object on_close();
  Object on_observers_changed(Object has_observers);
  Object consumer_QMARK_();
}
