package com.zallero.findmee.home.ui.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.utils.SPUtil;


/**
 * A hint about replacing the head photo; "I know" closes it and goes on (then), the checkbox
 * keeps it from showing again (OFF_KEY of SPUtil's SP_NAME).
 */
public class ReplaceHeadHintDialog extends BaseCenterDialog {
    public static final String SP_NAME = "replace_head_hint", OFF_KEY = "off";
    TextView titleTv;
    ImageView hintImage;
    CheckBox checkbox;
    private final Runnable then;

    public ReplaceHeadHintDialog(Runnable then) {
        this.then = then;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_replace_head_hint;
    }

    @Override
    public void bindView(View view) {
        bind(view);
    }

    public void onViewClicked() {
        if (checkbox.isChecked()) {
            new SPUtil(SP_NAME).put(OFF_KEY, 1);
        }
        dismiss();
        then.run();
    }
}
