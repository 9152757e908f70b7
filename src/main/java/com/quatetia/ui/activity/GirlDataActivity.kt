/*
 * Shows a read-only profile for the user id in GFManager.GFuserId. initView asks GirlDataViewModel
 * to load that user, and observer() fills the avatar and text views from each targetBeanLiveData
 * value. The married code is turned into one of three labels before display. The back row simply
 * finishes the activity.
 */
package com.quatetia.ui.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quatetia.common.GFManager
import com.quatetia.common.base.BaseVmActivity
import com.quatetia.common.utils.GlideUtils
import com.quatetia.ui.viewmodel.GirlDataViewModel
import com.quatetia.ui.widget.CircleImageView
import com.zallero.findmee.R

class GirlDataActivity : BaseVmActivity<GirlDataViewModel>(){
    override fun viewModelClass(): Class<GirlDataViewModel> = GirlDataViewModel::class.java
    override fun initView() {
        mViewModel.getGirlData(GFManager.GFuserId)
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener{
            finish()
        }
    }

    override fun observer() {
        // The observer is tied to this activity's lifecycle, and each new value rewrites every
        // field.
        mViewModel.targetBeanLiveData.observe(this, Observer {
            GlideUtils.loadImageView(this,it.headpho,findViewById<CircleImageView>(R.id.imgHead))
            findViewById<TextView>(R.id.etNickname).text = it.nickname
            findViewById<TextView>(R.id.tvBirthday).text = it.birthday
            findViewById<TextView>(R.id.tvCity).text = it.area
            findViewById<TextView>(R.id.etSign).text = it.memotext
            // Only "1" and "2" have their own labels. Any other value, including empty or null,
            // falls through to the third label.
            when(it.married){
                "1"->{
                    findViewById<TextView>(R.id.etMarry).text = "未婚"
                }
                "2"->{
                    findViewById<TextView>(R.id.etMarry).text = "结婚"
                }
                else->{
                    findViewById<TextView>(R.id.etMarry).text = "离异"
                }
            }
            findViewById<TextView>(R.id.etMyJob).text = it.work
        })
    }

    override fun getLayoutId(): Int  = com.cd.moyu.R.layout.debug_activity_girl_data


}
