/*
 * Gathers a head photo, nickname and sex for a phone with no account yet, then creates the account
 * and signs in through the hosting LoginActivity. The head button opens a picture picker; its
 * result comes back in onActivityResult and is held in head. The register button checks sex and
 * nickname, and uploads the head if one was picked. It then calls register with the uploaded
 * location, or an empty one. register sends the phone and code from the fragment's arguments with
 * a freshly made password, and on success signs in with that same password.
 */
package com.zallero.findmee.new_login.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.ui.widget.SelectHeadDialog;
import com.zallero.findmee.home.ui.widget.SelectHeadPicDialog;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A new phone's account (after CodeLoginFragment checked its code): head photo, nickname (or a
 * random one), sex; registering signs in.
 */
public class RegisterFragment extends Fragment {
    /**
     * Request code that ties the picker's result to this fragment in onActivityResult.
     */
    private static final int REQUEST_HEAD = 103;

    CircleImageView mQuickHead;
    EditText mNameEdit;
    LinearLayout mQuickGirl;
    LinearLayout mQuickMan;
    TextView rbCommit;

    private Unbinder unbinder;
    /**
     * Empty until one of the two sex buttons is clicked; register_tv refuses to go on while it is
     * empty.
     */
    private String sex = "";
    /**
     * Null until a picture is picked; null means registering without a head photo.
     */
    private File head;

    /**
     * register reads the phone and code stored here back from the arguments, so the fragment must
     * be created through this method.
     */
    public static RegisterFragment newInstance(String phone, String code) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("code", code);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.head_iv) {
            SelectHeadDialog.getInstance(new SelectHeadPicDialog(), REQUEST_HEAD).show(getParentFragmentManager(), "SelectHeadPicDialog");
        } else if (id == R.id.quick_login_girl || id == R.id.quick_login_man) {
            sex = id == R.id.quick_login_girl ? "2" : "1";
            mQuickGirl.setSelected("2".equals(sex));
            mQuickMan.setSelected("1".equals(sex));
        } else if (id == R.id.random_iv) {
            // 1000 + nextInt(9000) gives a four-digit number from 1000 to 9999, e.g. 1000 + 234 =
            // 1234, formatted into the default nickname.
            mNameEdit.setText(getString(R.string.login_default_nickname, String.valueOf(1000 + new Random().nextInt(9000))));
        } else if (id == R.id.register_tv) {
            if (sex.isEmpty()) {
                ToastUtil.showShortToastCenter(getString(R.string.choose_sex_first));
            } else if (mNameEdit.getText().toString().trim().isEmpty()) {
                ToastUtil.showShortToastCenter(getString(R.string.register_nick_hint));
            } else {
                // The loading dialog stays up through the upload and the register call; each
                // failure path hides it.
                LoadDialog.showLoadDialog(getParentFragmentManager(), getString(R.string.login_signing_in));
                if (head == null) {
                    register("");
                } else {
                    new FileUploadService().uploadFile(head, new ReqCallback<List<UploadFileBean>>() {
                        @Override
                        public void onSuccess(List<UploadFileBean> list) {
                            // Only the first upload result's location is used as the head address.
                            register(list.get(0).getData().getLocation());
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            LoadDialog.hideLoadDialog();
                            ToastUtil.showShortToastCenter(errMsg);
                        }
                    });
                }
            }
        }
    }

    /** The picked head photo (LoginActivity hands its results on). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HEAD && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (!result.isEmpty()) {
                LocalMedia media = result.get(0);
                // Prefers the compressed file and falls back to the cropped one; only the first
                // picked item is taken.
                head = FileUtil.getFileByPath(media.isCompressed() ? media.getCompressPath() : media.getCutPath());
                Glide.with(this).load(head).into(mQuickHead);
            }
        }
    }

    private void register(String headpho) {
        final LoginActivity activity = (LoginActivity) requireActivity();
        // A random UUID without its four dashes gives a 32-character password; the server stores
        // it and signIn then uses it, so the user never types it.
        final String pwd = UUID.randomUUID().toString().replace("-", "");
        UserService.getInstance().register(requireArguments().getString("phone"), requireArguments().getString("code"), pwd, sex,
                mNameEdit.getText().toString().trim(), headpho, new ReqCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        activity.signIn(data.optString("userid"), pwd);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        LoadDialog.hideLoadDialog();
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
    }
}
