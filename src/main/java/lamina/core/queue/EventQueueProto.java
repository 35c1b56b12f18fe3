/*
 * Declares queue operations over untyped Objects: enqueue and dequeue, overloads of receive_ and
 * listen_ taking one to three arguments, callback cancellation and drain hooks, plus accessors for
 * source and distributor.
 */
package lamina.core.queue;

public interface EventQueueProto {
  Object enqueue(Object msg);
  Object dequeue(Object persistent_QMARK_);
  Object receive_(Object callback, Object result);
  Object receive_(Object callback, Object period, Object result);
  Object receive_(Object callback);
  Object on_drained(Object callback);
  Object listen_(Object callback, Object ns);
  Object listen_(Object callback, Object ns, Object result);
  Object listen_(Object callback);
  Object cancel_callbacks(Object callbacks);
  Object drained_QMARK_();
  Object source();
  Object distributor();
}
