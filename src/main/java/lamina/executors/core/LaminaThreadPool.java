/*
 * Declares four probe accessors and shutdown_thread_pool, all returning untyped Object.
 */
package lamina.executors.core;

public interface LaminaThreadPool {
  Object threads_probe();
  Object errors_probe();
  Object results_probe();
  Object timeouts_probe();
  Object shutdown_thread_pool();
}
