/*
 * Runs a real-person photo verification screen built from two uploads: a profile photo, which the
 * picker returns under request code 103, and a camera selfie, which returns under
 * PictureConfig.CHOOSE_REQUEST. onActivityResult sends each result through uploadAvatar, and the
 * isAuthPho flag picks the next step. A selfie upload stores realHeadUrl and uploadParamsReal,
 * which startFace later submits through uploadAuth. A profile photo is registered with the server
 * and committed to the session, which updates the static temp_* URLs and posts refresh events. The
 * EventBus registration lasts from initView to onDestroy, so a CancelAuthFace event can close the
 * screen and clear the static URLs.
 */
package com.zallero.findmee.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;
import com.zallero.findmee.app.event.CancelAuthFace;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.chat.event.ImageDownLoadCallBack;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.UpLoadBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.upload.UploadFileService;
import com.zallero.findmee.utils.DownLoadImageServiceUtils;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceAuthDetailActivity extends MichatBaseActivity {
    /**
     * Log tag used by both upload callbacks in uploadAvatar.
     */
    String TAG = FaceAuthDetailActivity.class.getSimpleName();

    /**
     * URL of the newly accepted profile photo, set in uploadAvatarSuccess; commitUserHeadPic's
     * success callback reads this field, not its url argument, when it updates the session.
     */
    String userHeadPhoto = null;
    /**
     * Profile photo URL passed in the intent, normalised to an empty string so it is never null.
     */
    String intentHeadPho = "";
    /**
     * File service result from the last successful selfie upload; startFace requires it, together
     * with realHeadUrl, to be non-null before it submits.
     */
    private List<UploadFileBean> uploadParamsReal;
    /**
     * Screen mode from the intent; openCamera does nothing while it is 0 or 1, so a missing extra
     * leaves the camera disabled.
     */
    private int status = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected void getIntentData() {
        intentHeadPho = getIntent().getStringExtra("upload_headpho_url");
        // getStringExtra returns null for a missing key, so an empty string stands in for it here.
        if (intentHeadPho == null) {
            intentHeadPho = "";
        }
        // Passing the field as the default keeps 0 when the caller sent no status.
        status = getIntent().getIntExtra("status", status);
        ToastUtil.showShortToastCenter("getIntentData：");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth2;
    }


    /**
     * Last profile photo file downloaded by downloadHeadpho.
     */
    public File downFile;
    /**
     * These static fields are shared across instances and outlive a finished activity until a
     * CancelAuthFace event clears them; a non-empty temp_headpho lets openCamera go ahead even
     * when the session has no head photo.
     */
    public static String temp_headpho = "";
    public static String temp_smallheadpho = "";
    public static String temp_midleheadpho = "";


    /**
     * Downloads the image at the given URL, copies it to FileUtil.PRIVATE_HEAD_PATH and keeps the
     * file; a failed download changes nothing.
     */
    void downloadHeadpho(final String logolocation) {
        new DownLoadImageServiceUtils(this, logolocation, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                FileUtil.copyFile(file.getPath(), FileUtil.PRIVATE_HEAD_PATH);
                downFile = file;
            }

            @Override
            public void onDownLoadFailed() {

            }
        });
    }


    @Override
    protected void initView() {

        // Required for the CancelAuthFace subscriber below; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }



    /**
     * Asks for storage and camera permissions, then opens the profile photo picker with request
     * code 103, which onActivityResult routes to uploadUserHeadPho; a denied or closed request
     * does nothing.
     */
    public void replaceHead() {
        List<String> list = PermissionUtil.newPermissionList(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.CAMERA);
        PermissionUtil.requestPermission(list, this, "同意使用内存读写权限后，才能正常使用上传头像功能", "需要同意使用内存读写权限，才能正常使用上传头像功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            @Override
            public void OnOpen() {
                PictureSelectorUtil.selectHeadPho(FaceAuthDetailActivity.this, 103);
            }

            @Override
            public void OnCancel() {

            }

            @Override
            public void OnClose() {

            }
        });
    }



    /**
     * Checks run in order: status first, then whether any profile photo exists, then permissions,
     * and only then does the camera open.
     */
    public void openCamera() {
        if (status == 1 || status == 0) {
            return;
        }
        // Example: session head photo "" and temp_headpho "" gives the toast and a return, while a
        // non-empty value in either one goes on to the permission request.
        if (UserSession.getSelfHeadpho().equals("") && temp_headpho.equals("")) {
            ToastUtil.showShortToastCenter(getResourceString(R.string.please_portrait));
            return;
        } else {
            List<String> list = PermissionUtil.newPermissionList(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.CAMERA);
            PermissionUtil.requestPermission(list, this, "同意使用相机、内存读写权限后，才能正常使用上传头像功能", "需要同意使用相机、内存读写权限，才能正常使用上传头像功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                @Override
                public void OnOpen() {
                    // The photo comes back under CHOOSE_REQUEST, which onActivityResult hands to
                    // uploadAuthPho.
                    PictureSelectorUtil.openCamera(FaceAuthDetailActivity.this, PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                public void OnCancel() {

                }

                @Override
                public void OnClose() {

                }
            });
        }
    }

    /**
     * Location of the first item from the last successful selfie upload.
     */
    private String realHeadUrl;

    /**
     * Both values are set only by a successful selfie upload that returned a non-empty list, so
     * pressing this earlier just shows a toast.
     */
    public void startFace() {
        if (realHeadUrl != null && uploadParamsReal != null) {
            uploadAuthSuccess(realHeadUrl, uploadParamsReal);
        } else {
            ToastUtil.showShortToastCenter("请先上传自拍照");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, and so are request codes other than the two
        // below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    uploadAuthPho(data);
                    break;
                case 103:
                    uploadUserHeadPho(data);
                    break;
            }
        }
    }

    /**
     * Uploads the first selected item as the selfie, preferring the compressed path and falling
     * back to the cropped path; an empty result starts no upload.
     */
    private void uploadAuthPho(Intent data) {
        ProgressDialogUtils.showProgressDialog(this, getResourceString(R.string.uploading_picture));

        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result.size() != 0) {
            uploadAvatar(result.get(0).isCompressed() ? FileUtil.getFileByPath(result.get(0).getCompressPath()) : FileUtil.getFileByPath(result.get(0).getCutPath()), true);
        }
    }

    /**
     * Tells the server to use the URL as the head photo. On success it updates the session,
     * AppConstants and the local copy, then posts refresh events so other screens reload the
     * user's info.
     */
    private void commitUserHeadPic(String url) {
        UserService.getInstance().setUserHeadPic(url, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UserSession.saveSelfHeadpho(userHeadPhoto);
                UserSession.setSelfHeadpho(userHeadPhoto);
                EventBus.getDefault().post(new RefreshMySelfInfoEvent());
                AppConstants.SELF_HEAD_URL = userHeadPhoto;
                downloadHeadpho(userHeadPhoto);

                EventBus.getDefault().post(new RefreshUnReadEvent.RefreshPersonalFragment());
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure only a toast appears; the session and cached URLs stay as they were.
                showShortToast(msg);
            }
        });
    }

    /**
     * Same choice of file as uploadAuthPho, but the upload is flagged as a profile photo, so it
     * continues into uploadAvatarSuccess.
     */
    private void uploadUserHeadPho(Intent data) {
        ProgressDialogUtils.showProgressDialog(this, getResourceString(R.string.uploading_picture));

        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result.size() != 0) {
            uploadAvatar(result.get(0).isCompressed() ? FileUtil.getFileByPath(result.get(0).getCompressPath()) : FileUtil.getFileByPath(result.get(0).getCutPath()), false);
        }

    }

    /**
     * Shared by both upload paths. If the activity is finishing, the callback returns before doing
     * anything, including closing the progress dialog.
     */
    private void uploadAvatar(File file, final boolean isAuthPho) {
        new FileUploadService().uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> list) {
                Log.e(TAG, "linsgmg: " + list);
                if (LifeCycleUtil.isFinishing(FaceAuthDetailActivity.this)) {
                    return;
                }
                if (isAuthPho) {
                    if (list != null && list.size() > 0) {
                        realHeadUrl = list.get(0).getData().getLocation();
                        uploadParamsReal = list;
                    }
                    // Only the selfie path closes the dialog here; the profile photo path leaves
                    // it open until uploadAvatarSuccess gets its reply.
                    ProgressDialogUtils.closeProgressDialog();
                } else {

                    uploadAvatarSuccess(list);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "linsgmg: " + msg);
                if (LifeCycleUtil.isFinishing(FaceAuthDetailActivity.this)) {
                    return;
                }
                if (isAuthPho) {
                    showShortToast("图片上传失败");
                } else {
                    showShortToast("头像上传失败");
                }
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Submits the selfie URL and upload list for verification. On success it shows the server's
     * message and opens FaceVerifyActivity with status 1.
     */
    private void uploadAuthSuccess(String url, List<UploadFileBean> list) {
        ProgressDialogUtils.showProgressDialog(this, "真人认证中");

        new UploadFileService().uploadAuth(url, list, new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean baseResultBean) {
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showShortToastCenter(baseResultBean.getContent());
                startActivity(new Intent(FaceAuthDetailActivity.this, FaceVerifyActivity.class).putExtra("status", 1));
            }

            @Override
            public void onFail(int code, String msg) {
                if (LifeCycleUtil.isFinishing(FaceAuthDetailActivity.this)) {
                    return;
                }
                KLog.w(msg);
                ProgressDialogUtils.closeProgressDialog();
                // Code 101 leads to a prompt to complete the profile rather than a toast.
                if (code == 101) {
                    showEditUserInfoDialog();
                } else {
                    showShortToast(msg);
                }
            }
        });
    }

    /**
     * Shows a two-button dialog; the right button opens the profile editor, and the left button
     * only dismisses it.
     */
    private void showEditUserInfoDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "提示");
        bundle.putString("content_text", "您暂未完善个人资料，请先完善个人资料才能进行真人认证哦！");
        bundle.putString("left_title", "取消");
        bundle.putString("right_title", "立即完善");

        GeneralV2Dialog instance = GeneralV2Dialog.getInstance(bundle);
        instance.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnRightClick() {
                UserIntentManager.navToSetUserInfo(FaceAuthDetailActivity.this, true);
            }

            @Override
            public void OnLeftClick() {

            }
        });
        instance.showDialog(getSupportFragmentManager(), "GeneralV2Dialog");
    }

    /**
     * Registers the uploaded files as an image with flag "Y". An update_status of "" commits the
     * URL, and "1" also stores all three temp URLs used by openCamera; for any other value the
     * dialog is closed and nothing is committed.
     */
    private void uploadAvatarSuccess(List<UploadFileBean> list) {

        new UploadFileService().uploadFile("image", "Y", list, new ReqCallback<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean upLoadBean) {
                ProgressDialogUtils.closeProgressDialog();
                if (upLoadBean.update_status.equals("")) {
                    commitUserHeadPic(upLoadBean.url);
                    userHeadPhoto = upLoadBean.url;
                }
                if (upLoadBean.update_status.equals("1")) {
                    userHeadPhoto = upLoadBean.url;
                    commitUserHeadPic(upLoadBean.url);
                    temp_headpho = upLoadBean.url;
                    temp_smallheadpho = upLoadBean.smallurl;
                    temp_midleheadpho = upLoadBean.midleurl;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                KLog.w(msg);
                showShortToast(msg);
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Delivered on the main thread. The finishing/destroyed check applies only from API 17, where
     * isDestroyed exists, and keeps an already-closing screen from being finished again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CancelAuthFace event) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isFinishing() || isDestroyed())) {
                return;
            }
            finish();
            // Clearing the static URLs means the next instance starts without a temp head photo,
            // so openCamera falls back to the session value.
            temp_headpho = "";
            temp_smallheadpho = "";
            temp_midleheadpho = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.get(this).clearMemory();//清理内存缓存  可以在UI主线程中进行
        // Matches the registration in initView, so events are no longer delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }

}
