package app.tasks;

/** An interface to get failed calls. */
public interface OnFailureListener {

  /** Called if the task failed with an exception. */
  void onFailure(Exception e);
}
