/*
 * Drives the home screen from the relationship state in GFManager.GFType and lets the user send
 * greetings, love letters, photos, voice and video actions to the partner. initView asks
 * HomeViewModel for user, partner and trend data, then draws the layout for the current state;
 * LiveData observers and EventBus handlers later change GFType and redraw. Picked photos come back
 * through onActivityResult, are uploaded with uploadPic using type 1 to 3, and the imgurlLiveData
 * observer turns each uploaded URL into a postGirlData call of the matching content type. Each
 * successful post re-fetches girl data, which refills the horizontal content list. State is shared
 * through GFManager and UserManager fields, which several handlers read and write.
 */
package com.quatetia.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ToastUtils
import com.cd.moyu.R
import com.quatetia.bean.ContentInfo
import com.quatetia.bean.GirlInfo
import com.quatetia.bean.TrendsBean
import com.quatetia.bean.UserInfoBean
import com.quatetia.common.GFManager
import com.quatetia.common.UserManager
import com.quatetia.common.base.BaseVmActivity
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.service.AgreeService
import com.quatetia.common.service.WenhouService
import com.zallero.findmee.utils.FileUtil
import com.quatetia.common.utils.GlideUtils
import com.quatetia.common.utils.showToast
import com.quatetia.db.HomeDB
import com.quatetia.event.AgreeEvent
import com.quatetia.event.BackDataEvent
import com.quatetia.event.NotifyShowWenhouEvent
import com.quatetia.event.SayGoodbyeEvent
import com.quatetia.event.SettingEditEvent
import com.quatetia.event.ShipingEvent
import com.quatetia.event.TrendEvent
import com.quatetia.event.UpdateQingshuEvent
import com.quatetia.event.YuyinEvent
import com.quatetia.ui.adapter.HomeAdapter
import com.quatetia.ui.dialog.ChooseLoverDialog
import com.quatetia.ui.dialog.JubaoDialog
import com.quatetia.ui.dialog.ReceiveWenhouDialog
import com.quatetia.ui.viewmodel.HomeViewModel
import com.quatetia.ui.widget.HorizontalSpaceItemDecoration
import com.zallero.findmee.common.utils.PictureSelectorUtil
import com.zallero.findmee.login.entity.UserSession
import com.luck.picture.lib.PictureSelector
import kotlinx.android.synthetic.main.debug_activity_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home screen whose layout follows GFManager.GFType: 0 means no partner, 1 means an invitation is
 * pending, and 2 means the pair is bound. Each ifNoGF/ifFalseGF/ifTrueGF call only redraws for its
 * own value.
 */
class HomeActivity : BaseVmActivity<HomeViewModel>(),View.OnClickListener {

    /**
     * Replaced, not filled, by the trendsList observer. ChooseLoverDialog gets the reference held
     * at click time, so a click before the first response passes this empty list.
     * notifyShowWenhouEvent also indexes into it.
     */
    private var trendList: MutableList<TrendsBean> = arrayListOf()
    /**
     * Assigned only when the chooser opens in state 0, so notifyShowWenhouEvent checks
     * isInitialized before reading it.
     */
    private lateinit var chooseDialog : ChooseLoverDialog
    /**
     * Starting list handed to HomeAdapter. Later data reaches the adapter through setNewData, not
     * through this list.
     */
    private var homeList= arrayListOf<ContentInfo>()
    /**
     * Created near the end of initView. The girl-data observer and backdataEvent both call
     * setNewData on it.
     */
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Holds the love-letter text from UpdateQingshuEvent until the type-2 upload URL arrives, when
     * the imgurl observer posts it as the QING_SHU text.
     */
    private var qingshuContent=""
    /**
     * Index into trendList used by the incoming-greeting dialog. Without a fifth entry (indexes 0
     * to 4) when NotifyShowWenhouEvent arrives, no greeting is shown.
     */
    private var normalPosition=4
    /**
     * The synthetic view properties used below (imgChoose, rv, status_ll and the rest) are bound
     * from this layout.
     */
    override fun getLayoutId(): Int = R.layout.debug_activity_home

    override fun initView() {
        // Set first so that the avatar loaded later in this method and in the user-info observer
        // uses the session picture.
        UserManager.headpho =UserSession.getSelfHeadpho()
        HomeDB.init()
        mViewModel.getUserInfo()
        isPicIntoStatus()
        mViewModel.getGirlData()
        newUserGuide()
        mViewModel.getTrends()

        // One listener serves all ten buttons, and onClick dispatches on the view id.
        imgChoose.setOnClickListener(this)
        imgWenhou.setOnClickListener(this)
        imgQingshu.setOnClickListener(this)
        imgZhaopian.setOnClickListener(this)
        imgMiyu.setOnClickListener(this)
        imgYuyin.setOnClickListener(this)
        imgShiping.setOnClickListener(this)
        imgSetting.setOnClickListener(this)
        imgJubao.setOnClickListener(this)
        imgPerson.setOnClickListener(this)
        // The first visit forces GFType to 0 before the three state branches run below, so a new
        // user always starts in the no-partner layout.
        if(UserManager.isFirstToHomeActivity()){//第一次进入
            GFManager.GFType=GFManager.GF_TYPE_NO
            UserManager.setIsFirstToHomeActivity()
        }
        // The left side always shows the user. The right avatar loads only in states 1 and 2,
        // because state 0 has no partner picture.
        GlideUtils.loadImageView(this,UserManager.headpho,imgLeftHead)
        tvUserNickname.text=UserManager.nickname
        if(GFManager.GFType==GFManager.GF_TYPE_FALSE || GFManager.GFType==GFManager.GF_TYPE_TRUE){
            GlideUtils.loadImageView(this,GFManager.GFheadpho,imgRightHead)
        }
        // At most one of these three calls changes the views, because each one checks a different
        // GFType value.
        ifNoGF()//无女朋友状态
        ifFalseGF()//假女朋友
        ifTrueGF()//真女朋友

        // Horizontal strip of sent content, with a HorizontalSpaceItemDecoration of 10 between
        // items.
        val lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager=lm
        homeAdapter = HomeAdapter(homeList)
        rv.adapter=homeAdapter
        rv.addItemDecoration(
            HorizontalSpaceItemDecoration(
                10,
                this
            )
        )
    }
    /**
     * Most actions pass through isHavaGF, so in state 0 they only show a toast. Choose, report and
     * settings act in every state.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // In state 0 these buttons open the partner chooser. In states 1 and 2 they open the
            // camera with request 188, so the photo is sent as a greeting.
            R.id.imgChoose, R.id.imgPerson -> {
                if(GFManager.GFType==GFManager.GF_TYPE_NO){
                    // A new dialog is made on every click and replaces the field that
                    // notifyShowWenhouEvent checks.
                    chooseDialog=ChooseLoverDialog.newInstance()
                    chooseDialog.setTrendList(trendList)
                    chooseDialog.show(supportFragmentManager,"chooseLoverDialog")
                    // The chooser calls this only after the invitation is sent, with the chosen
                    // user in GFuserId; closing it posts nothing.
                    chooseDialog.onDismissListener = {
                        mViewModel.postGirlData(0,GFManager.GFuserId,"绑定用户", listOf())
                    }
                } else if(GFManager.GFType==GFManager.GF_TYPE_FALSE || GFManager.GFType==GFManager.GF_TYPE_TRUE){
                    // Request 188 is handled in onActivityResult, which uploads with type 1, and
                    // that upload becomes a WEN_HOU post.
                    PictureSelectorUtil.openCameraRatioOne(this, 188)
                }
            }
            R.id.imgWenhou -> {
                if(isHavaGF()){
                    PictureSelectorUtil.openCameraRatioOne(this, 188)
                }
            }
            R.id.imgQingshu -> {
                if(isHavaGF()){
                    ActivityHelper.start(EditQingshuActivity::class.java)
                }
            }
            R.id.imgZhaopian -> {
                if(isHavaGF()){
                    // Request 103 leads to an upload with type 3, which the imgurl observer posts
                    // as TU_PIAN.
                    PictureSelectorUtil.selectHeadPho(this, 103)
                }
            }
            R.id.imgMiyu -> {
                if(isHavaGF()){
                    // Passes the partner's nickname, avatar and user id under these keys from the
                    // current GFManager values.
                    ActivityHelper.start(ChatActivity::class.java, mapOf("NICK_NAME" to GFManager.GFnickname,"OTHER_HEAD" to GFManager.GFheadpho,"USER_ID" to GFManager.GFuserId))
                }
            }
            R.id.imgYuyin -> {
                if(isHavaGF()){
                    CallActivity.start(this,CallActivity.TYPE_CALL)//语音
                }
            }
            R.id.imgShiping -> {
                if(isHavaGF()){
                    CallActivity.start(this,CallActivity.TYPE_VIDEO)//视频
                }
            }
            R.id.imgJubao -> {
                if(isHavaGF()){
                    // Without a partner the guide page is shown instead. alwaysShow(true) lets it
                    // repeat on every tap, even though it shares the "guide1" label with the
                    // first-run tour.
                    JubaoDialog(this).show()
                } else {
                    NewbieGuide.with(this)
                        .setLabel("guide1")
                        .alwaysShow(true)
                        .addGuidePage(
                            GuidePage.newInstance()
                                .addHighLight(imgJubao)
                                .setLayoutRes(R.layout.debug_guide_2)
                        )
                        .show()
                }
            }
            R.id.imgSetting -> {
                // A plain post reaches only subscribers registered at that moment, so it is sent
                // before SettingActivity starts.
                EventBus.getDefault().post(TrendEvent(trendList))
                ActivityHelper.start(SettingActivity::class.java)
            }
            else -> {
            }
        }
    }

    //判断有木有女肮友
    private fun isHavaGF():Boolean{
        // Only state 0 returns false and shows a toast. A pending invitation (1) unlocks the same
        // actions as a bound pair (2).
        var isHaveGF=true
        if(GFManager.GFType==GFManager.GF_TYPE_NO){
            isHaveGF=false
            showToast("你还没有女朋友呢~")
        }
        return isHaveGF
    }

    //无女朋友状态
    private fun ifNoGF(){
        if(GFManager.GFType==GFManager.GF_TYPE_NO){
            // Runs each time the no-partner layout is drawn. A repeat startService call delivers
            // another start command to a running service; it does not create a second instance.
            startService(Intent(this,WenhouService::class.java))//启动服务
            imgStatus.setBackgroundResource(R.mipmap.debug_icon12)
            tvContent1.text="你还是单身狗哦~"
            tvContent2.text="寻找另一半，和真命的Ta一起经营爱情吧"
            imgChoose.setBackgroundResource(R.mipmap.debug_bg6)
            status_hint_tv.visibility=View.VISIBLE
        }
    }

    //果照片后状态
    private fun ifFalseGF(){
        // Reached from initView, the girl-data observer, postSuccess and backdataEvent, so
        // AgreeService can get several start commands while the invitation is pending.
        if(GFManager.GFType==GFManager.GF_TYPE_FALSE){
            imgPerson.visibility=View.INVISIBLE
            imgGFOut.setBackgroundResource(R.mipmap.debug_icon7)
            imgStatus.setBackgroundResource(R.mipmap.debug_icon11)
            tvContent1.text="生活需要仪式感"
            tvContent2.text="把每天第一个笑容分享给心爱的人，让感情持续升温吧!"
            imgChoose.setBackgroundResource(R.mipmap.debug_bg7)
            status_hint_tv.visibility=View.GONE
            GlideUtils.loadImageView(this,GFManager.GFheadpho,imgRightHead)
            tvGFNickname.text=GFManager.GFnickname
            status_tv.text="等待对方接受邀请"
            llTips.visibility=View.VISIBLE
            startService(Intent(this,AgreeService::class.java))//启动服务
        }
    }//假女朋友

    //果发送文后状态
    private fun ifTrueGF(){
        // Same texts as the pending layout, but it hides llTips, sets the bound status text and
        // starts no service.
        if(GFManager.GFType==GFManager.GF_TYPE_TRUE){
            status_tv.text="相爱第一天"
            imgStatus.background=ContextCompat.getDrawable(this,R.mipmap.debug_icon11)
            tvContent1.text="生活需要仪式感"
            tvContent2.text="把每天第一个笑容分享给心爱的人，让感情持续升温吧!"
            imgChoose.background=ContextCompat.getDrawable(this,R.mipmap.debug_bg7)
            status_hint_tv.visibility=View.GONE
            llTips.visibility=View.INVISIBLE
            imgPerson.visibility=View.INVISIBLE
            GlideUtils.loadImageView(this,GFManager.GFheadpho,imgRightHead)
            imgGFOut.setBackgroundResource(R.mipmap.debug_icon7)
            tvGFNickname.text=GFManager.GFnickname
        }
    }//真女朋友

    override fun observer() {
        super.observer()
        //轨迹列表
        mViewModel.trendsList.observe(this) {
            // Unchecked cast of the emitted list. It replaces the reference, so a dialog already
            // given the old list keeps the old one.
            trendList = it as MutableList<TrendsBean>
        }
        //本人信息
        mViewModel.userInfoLiveData.observe(this, Observer { it: UserInfoBean? ->
            GlideUtils.loadImageView(this,UserManager.headpho,imgLeftHead)
            tvUserNickname.text=UserManager.nickname
        })
        //女肮友信息
        mViewModel.girlDataLiveData.observe(this, Observer {
            // This block runs for every girl-data response: a partner not yet bound (2) is
            // pending (1), and the pending layout is redrawn.
            it!!.girl_info.let { girlInfo: GirlInfo ->
                with(GFManager) {
                    // Example: GFType 0 becomes 1, and ifFalseGF then draws the pending layout;
                    // GFType 2 stays 2, and ifFalseGF does nothing.
                    GFuserId = girlInfo.user_id
                    GFnickname = girlInfo.nickname
                    GFheadpho = girlInfo.headpho
                    GFSign = girlInfo.memotext
                    if (GFType != GF_TYPE_TRUE) GFType=GF_TYPE_FALSE
                }
                ifFalseGF()
            }
            // The list is always replaced. The list and status panel switch only when content
            // exists, so an empty list leaves the previous visibility as it was.
            homeAdapter.setNewData(it.content_info)
            if(it.content_info.isNotEmpty()){
                rv.visibility=View.VISIBLE
                status_ll.visibility=View.INVISIBLE
            }
        })
        //图片URL
        mViewModel.imgurlLiveData.observe(this, Observer {
            // The first value is the type given to uploadPic: 1 comes from the camera (188), 2
            // from updateQingshuEvent, 3 from the gallery (103). Any other value posts nothing.
            if (it != null && it.first == 1) {
                mViewModel.postGirlData(ContentInfo.WEN_HOU,GFManager.GFuserId,"问候", listOf(it.second))
            } else if (it != null && it.first == 2) {
                mViewModel.postGirlData(ContentInfo.QING_SHU,GFManager.GFuserId,qingshuContent, listOf(it.second))
            } else if (it != null && it.first == 3) {
                mViewModel.postGirlData(ContentInfo.TU_PIAN,GFManager.GFuserId,"照片", listOf(it.second))
            }
        })
        mViewModel.postSuccess.observe(this, Observer {
            // Every successful post re-fetches girl data, and that response runs the girl-data
            // observer again.
            mViewModel.getGirlData()
            // Type 0 is a binding request, so it moves the layout to pending unless the partner
            // already answered. Any other type hides the status panel.
            if (it == 0) {
                if (GFManager.GFType != GFManager.GF_TYPE_TRUE) GFManager.GFType=GFManager.GF_TYPE_FALSE
                ifFalseGF()
            } else {
                status_ll.visibility=View.GONE//文后状态
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateQingshuEvent(event: UpdateQingshuEvent){
        // The text is stored before the upload starts, so the type-2 URL observer finds the
        // current letter text.
        val file = FileUtil.getFileByPath(event.imgPath)
        qingshuContent=event.content
        mViewModel.uploadPic(2, file)
        status_ll.visibility=View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sayGoodbyeEvent(event: SayGoodbyeEvent){
        // Hides the content list and shows the empty status panel. It resets the partner views by
        // hand, because ifNoGF below only acts when GFType is already 0.
        rv.visibility=View.GONE
        status_ll.visibility=View.VISIBLE
        // ifNoGF redraws only when GFType is already 0. This handler does not change GFType
        // itself.
        ifNoGF()
        // Resource id 0 removes the view's background.
        imgRightHead.setBackgroundResource(0)
        imgGFOut.setBackgroundResource(R.mipmap.debug_icon10)
        tvGFNickname.text=""
        status_tv.text="等待爱情"
        llTips.visibility=View.GONE
        imgPerson.visibility=View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun yuyinEvent(event: YuyinEvent){
        // Posts a YUYIN record with no attachments and hides the status panel, as shipingEvent
        // does for SHIPING.
        mViewModel.postGirlData(ContentInfo.YUYIN,GFManager.GFuserId,"语音", listOf())
        status_ll.visibility=View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shipingEvent(event: ShipingEvent){
        mViewModel.postGirlData(ContentInfo.SHIPING,GFManager.GFuserId,"视频", listOf())
        status_ll.visibility=View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun settingEditEvent(event: SettingEditEvent){
        // Redraws the left avatar and nickname from UserManager after the user edits settings.
        GlideUtils.loadImageView(this,UserManager.headpho,imgLeftHead)
        tvUserNickname.text=UserManager.nickname
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyShowWenhouEvent(event: NotifyShowWenhouEvent){
        // Both conditions must hold: no partner, and more than normalPosition trends (at least 5
        // when it is 4).
        if(GFManager.GFType==GFManager.GF_TYPE_NO && trendList.size > normalPosition){
            // Skips the greeting while the chooser is open, and also when it was never created but
            // the first check passes.
            if(!::chooseDialog.isInitialized || !chooseDialog.isVisible){
                val receiveWenhouDialog = ReceiveWenhouDialog.newInstance()
                receiveWenhouDialog.setPhoto(trendList[normalPosition].smallheadpho)
                receiveWenhouDialog.setName(trendList[normalPosition].nickname)
                receiveWenhouDialog.setSign(trendList[normalPosition].memotext)
                receiveWenhouDialog.show(supportFragmentManager,"receiveWenhouDialog")
                receiveWenhouDialog.setOnAnswerClickListener {
                    // Sends a type-0 binding post and marks the pair bound locally at once. When
                    // postSuccess later reports 0, its guard keeps GFType at 2. Each line reads
                    // trendList[normalPosition] at click time, so it uses whatever list the
                    // observer last stored.
                    mViewModel.postGirlData(0,trendList[normalPosition].userid,"", listOf())
                    GFManager.GFType=GFManager.GF_TYPE_TRUE
                    GFManager.GFSign=trendList[normalPosition].memotext
                    GFManager.GFheadpho=trendList[normalPosition].smallheadpho
                    GFManager.GFnickname=trendList[normalPosition].nickname
                    GFManager.GFuserId=trendList[normalPosition].userid
                    ifTrueGF()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agreeEvent(event: AgreeEvent){
        // Moves straight to the bound state without re-fetching and redraws with the partner data
        // already in GFManager.
        GFManager.GFType = GFManager.GF_TYPE_TRUE
        ifTrueGF()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backdataEvent(event: BackDataEvent){
        // ifFalseGF acts only when GFType is 1. The list update below runs in every state.
        ifFalseGF()
        // Refills the content strip from the event's girl data in every state. It switches
        // visibility only when content exists.
        homeAdapter.setNewData(event.girlData.content_info)
        if (event.girlData.content_info.size > 0) {
            rv.visibility=View.VISIBLE
            status_ll.visibility=View.INVISIBLE
        }
    }

    override fun isRegisterEventbus(): Boolean = true

    /**
     * Only RESULT_OK results act. Each branch uploads the first selected item, using the
     * compressed path when isCompressed is set and the cut path otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                103 -> {
                    ToastUtils.showShort("请稍后")
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result?.size != 0) {
                        val file =
                            if (result[0].isCompressed) com.zallero.findmee.utils.FileUtil.getFileByPath(result[0].compressPath) else com.zallero.findmee.utils.FileUtil.getFileByPath(
                                result[0].cutPath
                            )
                        // Type 3 makes the imgurl observer post a TU_PIAN photo.
                        mViewModel.uploadPic(3, file)
                    }
                }
                188 -> {
                    ToastUtils.showShort("请稍后")
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result?.size != 0) {
                        val file =
                            if (result[0].isCompressed) com.zallero.findmee.utils.FileUtil.getFileByPath(result[0].compressPath) else com.zallero.findmee.utils.FileUtil.getFileByPath(
                                result[0].cutPath
                            )
                        // Type 1 makes the imgurl observer post a WEN_HOU greeting.
                        mViewModel.uploadPic(1, file)
                    }
                }
            }
        }
    }

    /**
     * Two-page first-run tour that highlights imgGFOut as a circle and then imgJubao. Without
     * alwaysShow, NewbieGuide shows a label only once by default, unlike the report-button replay
     * in onClick.
     */
    fun newUserGuide(){
        NewbieGuide.with(this)
            .setLabel("guide1")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(imgGFOut,HighLight.Shape.CIRCLE)
                    .setLayoutRes(R.layout.debug_guide_1)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(imgJubao)
                    .setLayoutRes(R.layout.debug_guide_3)
            )
            .show()
    }

    /**
     * Returns the class that sets the type of mViewModel in the BaseVmActivity generic.
     */
    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

}
