package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

/**
 * Callback that completes a {@link PendingStatus} with a success or failure status.
 */
final class StatusCallback extends SuccessCallback {

  final PendingStatus resultHolder;

  StatusCallback(PendingStatus resultHolder) {
    this.resultHolder = Objects.requireNonNull(resultHolder);
  }

  @Override
  public final void onResult(boolean businessLogicSuccess) {
    // Any false result maps to AuthStatuses.FAILURE, with no further detail.
    Status status = businessLogicSuccess ? Status.RESULT_SUCCESS : AuthStatuses.FAILURE;
    resultHolder.setResult(new StatusResult(status));
  }
}
