/*
 * Fills the nickname field from the profile SettingService loads, and on save sends the trimmed
 * text through UserService. The page closes only when the server accepts the nickname. Both
 * requests show the server's message in a centered toast on failure.
 */
package com.zallero.findmee.personal.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

/**
 * Edits the user's nickname.
 */
public class SetUserInfoActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_info2);
        final EditText nickname = findViewById(R.id.et_nickname);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The field starts empty and is filled only when this answer arrives. If the user has
        // already typed, setText replaces it, and a profile without a nickname clears the field.
        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                nickname.setText(data.nickname);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
        // Trimming drops outer spaces only, so an all-blank field is sent as the empty string.
        findViewById(R.id.tv_save).setOnClickListener(v ->
                UserService.getInstance().setNickname(nickname.getText().toString().trim(), new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Finishing only on success leaves the typed name in place to retry after
                        // a failed save.
                        ToastUtil.showShortToastCenter(result);
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                }));
    }
}
