package com.google.android.gms.internal.auth;

/**
 * Takes a proto message and returns the secondary future of the given {@link DataFutures}.
 */
final class SecondaryFutureFunction implements AsyncStep {

  private final DataFutures futures;

  SecondaryFutureFunction(DataFutures futures) {
    this.futures = futures;
  }

  @Override
  public AsyncResult apply(Object input) {
    // The cast throws ClassCastException for non-message input. The message itself is otherwise
    // unused.
    ProtoMessage message = (ProtoMessage) input;
    return futures.getSecondary();
  }
}
