package app.tasks;

/**
 * An interface to represent a continuation which returns a {@link Task2} and is completed by another
 * {@link Task2}.
 */
public interface SuccessContinuation {
  /** Returns a Task which will be completed with the result of a subsequent operation. */
  TaskImpl then(Object result);
}
