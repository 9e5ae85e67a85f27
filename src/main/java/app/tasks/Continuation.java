package app.tasks;

/** An interface to represent a continuation which is completed by a Task. */
public interface Continuation {
  /**
   * This method returns the result of the continuation based on the completed task.
   *
   * @param task The completed task from which we can access the result.
   */
  Object apply2(Task2 task) throws Exception;
}
