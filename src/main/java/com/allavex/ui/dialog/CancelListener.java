package com.allavex.ui.dialog;

/** Told when the user cancels or closes a {@link BaseDialog}. */
public interface CancelListener {
    void onClickCancel();
}
