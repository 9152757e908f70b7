/*
 * Dialog offering a video or a voice speed match, reusing the head-photo chooser layout with its
 * two item texts replaced. A tap on either item opens the matching screen and then closes the
 * dialog; any other clicked view only closes it.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.speed_call.GirlFirstActivity;
import com.zallero.findmee.speed_call.GirlSpeedVideoActivity;
import com.zallero.findmee.speed_call.SpeedActivity;
import com.zallero.findmee.utils.SPUtil;


/**
 * Which speed match (home's speed_test): item1 the video one (a woman's calls a waiting man,
 * after GirlFirstActivity the first time), item2 the voice one, item3 cancels.
 */
public class SelectCallDialog extends BaseCenterDialog {
    TextView itemTv1;
    TextView itemTv2;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_head;
    }

    @Override
    public void bindView(View view) {
        bind(view);
        itemTv1.setText("视频速配");
        itemTv2.setText("语音速配");
    }

    public void onViewClicked(View view) {
        // Women (SELF_SEX "2") choosing video see GirlFirstActivity until the defaultsetting flag
        // GirlFirstActivity.SHOWN reads 1, and after that go straight to GirlSpeedVideoActivity.
        if (view.getId() == R.id.item1 && "2".equals(AppConstants.SELF_SEX)) {
            boolean shown = new SPUtil("defaultsetting").getInt(GirlFirstActivity.SHOWN, 0) == 1;
            startActivity(new Intent(requireActivity(), shown ? GirlSpeedVideoActivity.class : GirlFirstActivity.class));
        } else if (view.getId() == R.id.item1 || view.getId() == R.id.item2) {
            // Everyone else opens SpeedActivity with callType 2 for item1 (video) and 1 for item2
            // (voice).
            startActivity(new Intent(requireActivity(), SpeedActivity.class).putExtra("callType", view.getId() == R.id.item1 ? 2 : 1));
        }
        dismiss();
    }
}
