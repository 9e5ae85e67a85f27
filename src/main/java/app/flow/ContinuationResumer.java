/*
 * Runs one of three completion actions chosen by label whenever a throwable arrives through
 * invoke. Label 0 closes the QueueChannel held by a ListenerState with that throwable, fires the
 * channel's close handler at most once, and then drains the buffered elements into the completion
 * callback. Label 1 passes an element that is not the closed token to the channel's
 * undelivered-element handler. Other labels call a callback with failures caught, and dispatch any
 * resulting value to a Timer. The channel state is shared through atomic field updaters on
 * QueueChannel, so every update is a compare-and-set retry loop.
 */
package app.flow;

import app.ads.revenue.ActivityNavigator;
import app.callback.BinaryCallback;
import app.callback.UnaryCallback;
import app.channel.ChannelMarkers;
import app.channel.ClosedResult;
import app.channel.FailedResult;
import app.channel.QueueChannel;
import app.channel.QueueSegment;
import app.channel.Results;
import app.context.Timer;
import app.json.Helpers;
import app.json.ParcelWriter;
import app.json.TypeChecks;
import app.lambda.AbstractLambda;
import app.listener.ListenerState;
import app.pending.Database;
import app.result.Done;

import androidx.emoji2.text.djznqxaaewuuign_2;
import androidx.fragment.app.gfyptiviplyungr_2;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Single-argument callback whose behaviour is selected by label
public final class ContinuationResumer extends AbstractLambda implements UnaryCallback {
  /**
   * Selects the branch in resume; what function, receiver and completion hold depends on this
   * value.
   */
  public final int label;
  public final Object function;
  public final Object receiver;
  public final Object completion;

  public ContinuationResumer(Object function, Object receiver, Object completion, int label) {
    super(1);
    this.label = label;
    this.function = function;
    this.receiver = receiver;
    this.completion = completion;
  }

  public final void resume(Throwable exception) {
    switch (this.label) {
      case 0: {
          ((UnaryCallback) this.function).invoke(exception);

          ListenerState listenerState = (ListenerState) this.receiver;
          QueueChannel continuation = (QueueChannel) listenerState.channel;
          djznqxaaewuuign_2 token = ChannelMarkers.NO_CLOSE_CAUSE;

          // Record the close cause unless one is already set
          int closed;
          // Tries to replace the NO_CLOSE_CAUSE marker with this exception. closed becomes 1 only
          // for the call that wins the swap, and 0 once another cause is already stored. The loop
          // retries only when the swap failed while the field still held the marker.
          while (true) {
              AtomicReferenceFieldUpdater closeCause = QueueChannel.CLOSE_CAUSE;
              if (closeCause.compareAndSet(continuation, token, exception)) {
                  closed = 1;
                  break;
              }
              if (closeCause.get(continuation) != token) {
                  closed = 0;
                  break;
              }
          }

          // Move the status bits (top 4 bits) to the closed state, keeping the counter
          AtomicLongFieldUpdater status;
          long current;
          long count;
          int state;
          // The top 4 bits of the status word hold the state and the low 60 bits hold the sender
          // count. State 0 becomes 2, state 1 becomes 3, and any other state leaves the word as it
          // is. For example, (1<<60)+5 is rewritten as (3<<60)+5, keeping count 5.
          do {
              status = QueueChannel.SENDERS_AND_STATUS;
              current = status.get(continuation);
              int oldState = (int) (current >> 60);
              if (oldState != 0) {
                  if (oldState != 1) {
                      break;
                  }
                  count = current & 0xfffffffffffffffL;
                  state = 3;
              } else {
                  count = current & 0xfffffffffffffffL;
                  state = 2;
              }
          } while (!status.compareAndSet(continuation, current, ((long) state << 60) + count));
          // onClosed runs even when the status loop exited without changing the word.
          continuation.onClosed();

          // Run the registered close handler once
          if (closed != 0) {
              invokeHandler: while (true) {
                  AtomicReferenceFieldUpdater closeHandler = QueueChannel.CLOSE_HANDLER;
                  Object handler = closeHandler.get(continuation);
                  // The handler slot is swapped to HANDLER_CLOSED when it is empty, or to
                  // HANDLER_INVOKED when it holds a handler. The handler runs only after that swap
                  // succeeds, so a concurrent swap cannot make it run twice. If the slot changes
                  // mid-swap, the outer loop reads it again.
                  djznqxaaewuuign_2 marker = handler == null
                          ? ChannelMarkers.HANDLER_CLOSED
                          : ChannelMarkers.HANDLER_INVOKED;
                  do {
                      if (closeHandler.compareAndSet(continuation, handler, marker)) {
                          if (handler == null) {
                              break invokeHandler;
                          }
                          // Verifies the stored handler takes one argument before casting it to
                          // UnaryCallback.
                          TypeChecks.checkArity(1, handler);
                          ((UnaryCallback) handler)
                                  .invoke((Throwable) QueueChannel.CLOSE_CAUSE.get(continuation));
                          break invokeHandler;
                      }
                  } while (closeHandler.get(continuation) == handler);
              }
          }

          // Hand every element still buffered to the completion callback
          Done result;
          // Each pass attempts one receive, and the loop repeats as long as an element was handed
          // to the completion callback.
          do {
              QueueChannel queue = (QueueChannel) listenerState.channel;
              AtomicLongFieldUpdater receivers = QueueChannel.RECEIVERS;
              long receiverCount = receivers.get(queue);
              long senderStatus = QueueChannel.SENDERS_AND_STATUS.get(queue);
              Object element;
              tryReceive: {
                  // Once the channel reports closed for receiving, the attempt yields a
                  // ClosedResult that carries the stored cause.
                  if (queue.isClosed(true, senderStatus)) {
                      Throwable cause = (Throwable) QueueChannel.CLOSE_CAUSE.get(queue);
                      element = new ClosedResult(cause);
                  } else {
                      FailedResult failed = Results.FAILED;
                      // An element can be waiting only when the receiver count is below the sender
                      // count in the low 60 bits. For example, 3 receivers against 5 senders
                      // leaves 2 pending; otherwise the attempt yields FAILED.
                      if (receiverCount < (senderStatus & 0xfffffffffffffffL)) {
                          djznqxaaewuuign_2 waiterToken = ChannelMarkers.RECEIVE_TOKEN;
                          QueueSegment segment = (QueueSegment) QueueChannel.RECEIVE_SEGMENT.get(queue);
                          while (!queue.isClosed(true, QueueChannel.SENDERS_AND_STATUS.get(queue))) {
                              // Atomically claims the next receive index. Dividing by the segment
                              // size gives the segment id and the remainder gives the slot: with a
                              // segment size of 32, index 70 maps to segment 2, slot 6.
                              long index = receivers.getAndIncrement(queue);
                              long segmentSize = ChannelMarkers.SEGMENT_SIZE;
                              long segmentId = index / segmentSize;
                              int slot = (int) (index % segmentSize);
                              QueueSegment target;
                              if (segment.id != segmentId) {
                                  target = queue.findReceiveSegment(segmentId, segment);
                                  // If no segment is found for that id, the loop claims a fresh
                                  // index.
                                  if (target == null) {
                                      continue;
                                  }
                              } else {
                                  target = segment;
                              }
                              element = queue.updateReceiveCell(target, slot, index, waiterToken);
                              // A cell that would suspend ends the drain: the token is attached as
                              // a waiter if it is a Database, then the code awaits buffer
                              // expansion, releases the slot, and treats the attempt as failed.
                              if (element == ChannelMarkers.SUSPEND) {
                                  Database waiter;
                                  if ((Object) waiterToken instanceof Database) {
                                      waiter = (Database) (Object) waiterToken;
                                  } else {
                                      waiter = null;
                                  }
                                  if (waiter != null) {
                                      waiter.attach(target, slot);
                                  }
                                  queue.awaitBufferExpansion(index);
                                  target.releaseSlot();
                                  element = failed;
                                  break tryReceive;
                              }
                              if (element != ChannelMarkers.FAILED) {
                                  // Any real element ends the attempt after unlinking the previous
                                  // segment, but a SUSPEND_NO_WAITER result is rejected with
                                  // IllegalStateException.
                                  if (element == ChannelMarkers.SUSPEND_NO_WAITER) {
                                      throw new IllegalStateException("unexpected".toString());
                                  }
                                  target.unlinkPrevious();
                                  break tryReceive;
                              }
                              // For a FAILED cell, the previous segment is unlinked only when the
                              // index is below the current sender count, and the next claim starts
                              // from this segment.
                              if (index < queue.sendersCount()) {
                                  target.unlinkPrevious();
                              }
                              segment = target;
                          }
                          // The claim loop exits only once the channel is closed, so the attempt
                          // yields a ClosedResult.
                          Throwable cause = (Throwable) QueueChannel.CLOSE_CAUSE.get(queue);
                          element = new ClosedResult(cause);
                      } else {
                          element = failed;
                      }
                  }
              }
              // A FailedResult is mapped to null, which stops the drain loop.
              if (element instanceof FailedResult) {
                  element = null;
              }
              if (element == null) {
                  result = null;
              } else {
                  ((BinaryCallback) this.completion).invoke(element, exception);
                  result = Done.INSTANCE;
              }
          } while (result != null);
          return;
      }
      case 1: {
          // An element other than CLOSED_TOKEN goes to the channel's undelivered-element handler.
          if (this.function != ChannelMarkers.CLOSED_TOKEN) {
              UnaryCallback callback = ((QueueChannel) this.receiver).undeliveredHandler;
              // Requires completion to be null before the handler receives the element.
              Helpers.assertNullObject(this.completion);
              callback.invoke(this.function);
          }

          return;
      }
      default:
          UnaryCallback callback = (UnaryCallback) this.function;
          Timer task = (Timer) this.completion;
          // callCatching runs the callback on receiver, and only a non-null result is dispatched
          // to the Timer task.
          gfyptiviplyungr_2 activity = ActivityNavigator.callCatching(callback, this.receiver, null);
          if (activity != null) {
              ParcelWriter.dispatch(task, activity);
          }

          return;
    }
  }

  @Override
  public final Object invoke(Object p1) {
    // The argument is cast to Throwable, so null passes through but any other type raises
    // ClassCastException.
    this.resume((Throwable) p1);
    return Done.INSTANCE;
  }
}
