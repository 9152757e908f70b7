package com.zallero.findmee.utils.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallero.findmee.R;

/**
 * GeneralDialog with a text under the title (Bundle key content_text) and a close view that only
 * dismisses it.
 */
public class GeneralV2Dialog extends GeneralDialog {
    TextView contentTv;
    View closeView;

    public static GeneralV2Dialog getInstance(Bundle bundle) {
        GeneralV2Dialog dialog = new GeneralV2Dialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_general_v2;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentTv is bound only inside the super call, so its text can be set only after that
        // call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With no arguments or no content_text key, the text is empty.
        contentTv.setText(getArguments() == null ? "" : getArguments().getString("content_text", ""));
        return view;
    }

    /**
     * Unlike the two buttons, closing calls no listener.
     */
    public void onClose() {
        dismiss();
    }
}
