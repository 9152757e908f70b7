/*
 * Builds a two-button DialogFragment from a Bundle. getInstance stores the arguments, and
 * onCreateView inflates the layout that getLayoutRes names, binds the views with ButterKnife and
 * fills the three texts, falling back to string resources. Subclasses swap the layout and extend
 * onCreateView. Each button click dismisses the dialog first and then, if a listener is set, calls
 * it: the right button calls OnRightClick and the left calls OnLeftClick.
 */
package com.zallero.findmee.utils.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A question and two buttons (Bundle keys content_title, left_title, right_title). Submit and
 * cancel dismiss the dialog and tell the caller's listener.
 */
public class GeneralDialog extends DialogFragment {
    TextView title_tv;
    TextView submitTv;
    TextView cancelTv;

    /**
     * This may stay null, and then the buttons only dismiss.
     */
    private OnClickListener listener;
    private Unbinder unbinder;

    public interface OnClickListener {
        void OnRightClick();

        void OnLeftClick();
    }

    public static GeneralDialog getInstance(Bundle bundle) {
        GeneralDialog dialog = new GeneralDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // The three TextViews stay null until this bind. The Unbinder is kept so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);
        // A dialog made without arguments gets an empty Bundle, so the title becomes "" and both
        // buttons show their default strings.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        title_tv.setText(args.getString("content_title", ""));
        cancelTv.setText(args.getString("left_title", getString(R.string.general_cancel)));
        submitTv.setText(args.getString("right_title", getString(R.string.general_submit)));
        return view;
    }

    /**
     * GeneralV2Dialog overrides this to inflate its own layout through this same onCreateView.
     */
    protected int getLayoutRes() {
        return R.layout.dialog_general;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public void onSubmitTvClicked() {
        dismiss();
        if (listener != null) {
            listener.OnRightClick();
        }
    }

    public void onCancelTvClicked() {
        dismiss();
        if (listener != null) {
            listener.OnLeftClick();
        }
    }
}
