package com.allavex.ui.dialog;

/** Told when the user confirms a {@link BaseDialog}. */
public interface ConfirmListener {
    void onClickConfirm();
}
