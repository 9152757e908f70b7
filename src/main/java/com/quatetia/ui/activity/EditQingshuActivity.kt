/*
 * Lets the user type a title and pick one image, then posts both as an UpdateQingshuEvent on the
 * default EventBus and closes the screen. Tapping imgAdd opens the picker with request code 103.
 * onActivityResult stores the returned file's path in imgPath and previews it in the same view.
 * The title bar's right button checks the text and then imgPath before posting. imgPath is the
 * only state shared between the picker path and the submit path.
 */
package com.quatetia.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.common.base.BaseActivity
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.utils.GlideUtils
import com.quatetia.common.utils.showToast
import com.quatetia.event.UpdateQingshuEvent
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.PictureSelectorUtil
import com.zallero.findmee.utils.FileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.io.File

class EditQingshuActivity: BaseActivity(){
    /**
     * Stays empty until a picker result arrives, and onRightClick reads empty as meaning no image
     * was chosen. Submitting is therefore blocked until onActivityResult sets it.
     */
    private var imgPath = ""
    override fun initView() {
        val title = findViewById<EditText>(R.id.et_title)
        findViewById<ImageView>(R.id.imgAdd).setOnClickListener{
            // The request code 103 must match the branch in onActivityResult, or the picked image
            // is never stored.
            PictureSelectorUtil.selectHeadPho(this@EditQingshuActivity,103)
        }
        findViewById<TitleBar>(R.id.tb).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                ActivityHelper.finish(EditQingshuActivity::class.java)
            }
            override fun onTitleClick(v: View) {
            }
            override fun onRightClick(v: View) {
                val titles = title.text.toString()
                // The text is checked before the image, so when both are missing only the text
                // toast appears.
                if (titles.isEmpty()){
                    showToast( "你还没填写内容呢~")
                }else{
                    if (imgPath.isEmpty()){
                        showToast( "你还没选择照片呢~")
                    }else{
                        // The event is posted before the activity finishes, so subscribers receive
                        // the title and path strings first.
                        EventBus.getDefault().post(UpdateQingshuEvent(titles,imgPath))
                        ActivityHelper.finish(EditQingshuActivity::class.java)
                    }

                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {
                    ToastUtils.showShort("请稍后");
                    val picList = PictureSelector.obtainMultipleResult(data)
                    var localMedia: LocalMedia;
                    // An empty result leaves imgPath unchanged, and only the first picked item is
                    // used.
                    if (picList.size != 0) {
                        localMedia = picList[0];
                        var pics: File;
                        // Uses compressPath when the picker compressed the item and cutPath
                        // otherwise.
                        if (localMedia.isCompressed) {
                            pics = FileUtil.getFileByPath(localMedia.compressPath);
                        } else {
                            pics = FileUtil.getFileByPath(localMedia.cutPath);
                        }
                        imgPath = pics.path
                        GlideUtils.loadImageView(this, imgPath, findViewById<ImageView>(R.id.imgAdd));
                    }
                }
            }
        }
    }

    override fun getLayoutId() = com.cd.moyu.R.layout.debug_activity_edit_qingshu
}
