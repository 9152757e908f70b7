package com.zallero.findmee.home.ui.widget;

import android.os.Bundle;
import android.view.View;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.common.widget.BaseCenterDialog;


/**
 * Where the new head photo comes from: item1 the camera, item2 the album (through PictureSelector;
 * the host screen hears the picture under the request code given), item3 cancels.
 */
public class SelectHeadDialog extends BaseCenterDialog {

    public static <T extends SelectHeadDialog> T getInstance(T dialog, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_head;
    }

    @Override
    public void bindView(View view) {
        bind(view);
    }

    public void onViewClicked(View view) {
        int requestCode = requireArguments().getInt("request_code");
        if (view.getId() == R.id.item1) {
            PictureSelectorUtil.openCameraRatioOne(requireActivity(), requestCode);
        } else if (view.getId() == R.id.item2) {
            PictureSelectorUtil.selectHeadPho(requireActivity(), requestCode);
        }
        dismiss();
    }
}
