package com.zallero.findmee.home.ui.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BaseCenterDialog;

import butterknife.ButterKnife;

/**
 * A hint about replacing the head photo; "I know" closes it.
 */
public class ReplaceHeadHintDialog extends BaseCenterDialog {
    TextView titleTv;
    ImageView hintImage;
    CheckBox checkbox;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_replace_head_hint;
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
    }

    public void onViewClicked() {
        dismiss();
    }
}
