package app.tasks;

/** An interface to get notified when a task is canceled. */
public interface OnCanceledListener {

  /** Called when a request to cancel a task has been processed. */
  void onCanceled();
}
