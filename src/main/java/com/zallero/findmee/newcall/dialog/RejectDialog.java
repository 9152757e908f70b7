/*
 * Offers three refusal reasons in a dialog and reports the chosen one. Each button is wired to its
 * reason number, and a click closes the dialog before calling the listener, which setListener must
 * have set beforehand.
 */
package com.zallero.findmee.newcall.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.R;

/** Why the match is refused: a reason closes the dialog and tells the listener its id. */
public class RejectDialog extends DialogFragment {
    private OnReasonListener listener;

    public interface OnReasonListener {
        void onReason(int reason);
    }

    public static RejectDialog getInstance() {
        return new RejectDialog();
    }

    public RejectDialog setListener(OnReasonListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reject, container, false);
        // Parallel arrays: reject_reason3 gives 3, reject_reason5 gives 5, reject_reason6 gives 6.
        int[] ids = {R.id.reject_reason3, R.id.reject_reason5, R.id.reject_reason6};
        int[] reasons = {3, 5, 6};
        for (int i = 0; i < ids.length; i++) {
            // Copied per pass so each lambda keeps its own reason.
            final int reason = reasons[i];
            view.findViewById(ids[i]).setOnClickListener(v -> {
                dismiss();
                listener.onReason(reason);
            });
        }
        return view;
    }
}
