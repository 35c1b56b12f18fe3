/*
 * Declares two accessors, queue and consumer, each returning an untyped Object.
 */
package lamina.core.channel;

public interface ChannelProtocol {
  Object queue();
  Object consumer();
}
