/*
 * Progress dialog held in a single static slot. showLoadDialog first hides any previous dialog,
 * then shows a new non-cancelable one that carries its message in the arguments. hideLoadDialog
 * dismisses the dialog and empties the slot. The view is built in code, and an instance restored
 * by the system after recreation is not the one in the slot, so it closes itself in onCreate.
 */
package com.zallero.findmee.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The "please wait" dialog shown while a request runs: a spinner and a message. One at a time;
 * showing a new one hides the last.
 */
public class LoadDialog extends DialogFragment {
    private static final String TAG = "LoadDialog";
    private static final String KEY_MESSAGE = "message";
    private static LoadDialog loadDialog;

    public static void showLoadDialog(FragmentManager manager, String message) {
        hideLoadDialog();
        // Showing on a manager whose state is saved or that is destroyed would throw. In those
        // cases nothing is shown, and the slot stays empty after the hide above.
        if (manager == null || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        LoadDialog dialog = new LoadDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        // The message is kept in the arguments rather than a field so that it survives the
        // fragment being recreated.
        dialog.setArguments(args);
        // Back and outside taps do not close it, so only hideLoadDialog or a new showLoadDialog
        // call removes it.
        dialog.setCancelable(false);
        dialog.show(manager, TAG);
        loadDialog = dialog;
    }

    public static void hideLoadDialog() {
        if (loadDialog != null) {
            try {
                loadDialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                // Its activity is already gone, and the dialog with it.
            }
            // The slot is cleared even when dismissing threw, so the next show starts from an
            // empty slot.
            loadDialog = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the activity was recreated: the request it waited for is gone.
        if (savedInstanceState != null && loadDialog != this) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = dp(20);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(requireContext());
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));

        TextView messageView = new TextView(requireContext());
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Missing arguments or a missing message show empty text instead of failing.
        messageView.setText(getArguments() == null ? "" : getArguments().getString(KEY_MESSAGE, ""));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(16);
        layout.addView(messageView, params);
        return layout;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
