/*
 * Wraps a Runnable or Callable as a FutureTask that can be ordered against other tasks. Urgent
 * tasks sort first; between tasks of equal urgency, the smaller creation index comes first, which
 * gives first-in, first-out order. Indices come from a counter shared on MeasurementExecutor. A
 * failure is logged with the task's description before it is recorded on the future.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
  public final String description;
  public final MeasurementExecutor state;
  public final boolean urgent;
  /**
   * Assigned during field initialization, before the constructor body runs, so the overflow check
   * below already sees it.
   */
  public final long index = MeasurementExecutor.idCounter.getAndIncrement();

  public PriorityTask(MeasurementExecutor executor, Runnable runnable, boolean urgent, String description) {
    super(runnable, (Object) null);
    this.state = executor;
    this.description = description;
    this.urgent = urgent;
    // Reaching the maximum is only logged; the task is still created.
    if (this.index == Long.MAX_VALUE) {
      executor.getServiceBridge().errorLimiter.log("Tasks index overflow");
    }
  }

  @Override
  public final int compareTo(Object other) {
    PriorityTask task = (PriorityTask) other;
    boolean otherUrgent = task.urgent;
    boolean urgent = this.urgent;
    if (urgent != otherUrgent) {
      if (urgent) {
        return -1;
      }
      return 1;
    }
    long index = this.index;
    long otherIndex = task.index;
    if (index < otherIndex) {
      return -1;
    }
    if (index > otherIndex) {
      return 1;
    }
    Logger2 logger = this.state.getServiceBridge();
    Long boxedIndex = index;
    // Equal indices are logged as an error and treated as equal in order.
    logger.errorTaggedLimiter.logWithValue(boxedIndex, "Two tasks share the same index. index");
    return 0;
  }

  @Override
  public final void setException(Throwable error) {
    Logger2 logger = this.state.getServiceBridge();
    String description = this.description;
    logger.errorLimiter.logWithValue(error, description);
    super.setException(error);
  }

  public PriorityTask(MeasurementExecutor executor, Callable callable, boolean urgent) {
    super(callable);
    this.state = executor;
    this.description = "Task exception on worker thread";
    this.urgent = urgent;
    if (this.index == Long.MAX_VALUE) {
      executor.getServiceBridge().errorLimiter.log("Tasks index overflow");
    }
  }
}
