/*
 * Lets a user pick one of two sex buttons and confirm the choice. A click on either button records
 * the value and marks only that button selected. The commit click either warns that nothing is
 * chosen, or closes the dialog and passes the value on. Views are bound in onCreateView and
 * released in onDestroyView, and click handling reads them through getView().
 */
package com.zallero.findmee.login.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Asks a new user's sex ("2" girl, "1" man); the commit button hands it to the listener.
 */
public class ChooseSexDialog extends DialogFragment {
    RoundButton rbCommit;

    /**
     * Empty until a sex button is clicked; the commit check relies on that to stop a commit with
     * no choice.
     */
    private String sex = "";
    private OnChooseListener listener;
    private Unbinder unbinder;

    public interface OnChooseListener {
        void onChoose(String sex);
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_sex, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings made in onCreateView before the view is torn down.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.quick_login_girl:
            case R.id.quick_login_man:
                sex = v.getId() == R.id.quick_login_girl ? "2" : "1";
                // Setting both buttons from the one value keeps exactly one of them selected after
                // any click.
                getView().findViewById(R.id.quick_login_girl).setSelected("2".equals(sex));
                getView().findViewById(R.id.quick_login_man).setSelected("1".equals(sex));
                break;
            case R.id.rb_commit:
                if (sex.isEmpty()) {
                    ToastUtil.showShortToastCenter(getString(R.string.choose_sex_first));
                    return;
                }
                // The dialog closes before the listener runs; with no listener set, the choice is
                // dropped.
                dismiss();
                if (listener != null) {
                    listener.onChoose(sex);
                }
                break;
            default:
                break;
        }
    }
}
