package app.tasks;

/** An interface to get successful calls. */
public interface OnSuccessListener {

  /** Called when the task completes successfully. */
  void onSuccess(Object o);
}
