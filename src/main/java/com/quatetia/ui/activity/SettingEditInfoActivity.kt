/*
 * Lets the user edit either their own profile or the house name and sign on one screen, with the
 * "type" extra choosing which layout shows and what Save does. initView fills both forms from
 * UserManager and GFManager and posts MSG_LOAD_DATA, which makes mHandler start a worker thread
 * that parses province.json into three nested option lists and then reports back with
 * MSG_LOAD_SUCCESS. A profile save with a new head photo is a two-step chain: uploadPic, then the
 * imgurlLiveData observer calls uploadUserInfo with the returned URL, then the isUploadSuc
 * observer copies the form into UserManager, finishes and posts SettingEditEvent. A house save
 * writes GFManager at once and posts EditHouseEvent. City and birthday are chosen through a popup
 * fed by GlobalTask and a time picker.
 */
package com.quatetia.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.cd.moyu.R
import com.quatetia.bean.JsonBean
import com.quatetia.common.GFManager
import com.quatetia.common.UserManager
import com.quatetia.common.base.BaseVmActivity
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.utils.GetJsonDataUtil
import com.quatetia.common.utils.GlideUtils
import com.quatetia.common.utils.TimeUtils
import com.quatetia.common.utils.showToast
import com.quatetia.event.EditHouseEvent
import com.quatetia.event.SettingEditEvent
import com.quatetia.ui.viewmodel.SettingEditInfoViewModel
import com.google.gson.Gson
import com.zallero.findmee.common.utils.PictureSelectorUtil
import com.zallero.findmee.personal.model.GlobalBean
import com.zallero.findmee.personal.model.GlobalTask
import com.zallero.findmee.personal.ui.widget.PopupView
import com.zallero.findmee.utils.FileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlinx.android.synthetic.main.debug_activity_setting_edit_info.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * 编辑信息
 */
class SettingEditInfoActivity : BaseVmActivity<SettingEditInfoViewModel>() , View.OnClickListener{

    /**
     * Path of the head photo picked in onActivityResult; it is used for the preview shown there.
     */
    private var imgPath = ""
    /**
     * Becomes true on the main thread once initJsonData has filled the three option lists.
     */
    var isLoaded = false
    /**
     * Province beans; options2Items[i] holds the city names of province i and options3Items[i][c]
     * the areas of city c in that province, so the indices of all three lists line up.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items =
        ArrayList<ArrayList<String>>()
    private val options3Items =
        ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Worker thread that runs initJsonData; mHandler creates it only while this is null, so a
     * repeated MSG_LOAD_DATA does not parse the file a second time.
     */
    var thread: Thread? = null
    /**
     * Non-null once a photo has been picked; Save then uploads the picture first instead of
     * sending the profile directly.
     */
    private var imgFile: File?=null

    companion object{
        const val TYPE_MINE = 1
        const val TYPE_HOUSE = 0
        /**
         * Set by start() and again by initView() from the intent's "type" extra (a screen the
         * system recreates after the process died has only the extra), then read by onClick(); it
         * decides the layout and the save path. Any value other than TYPE_MINE or TYPE_HOUSE
         * leaves both layouts as inflated and makes Save do nothing.
         */
        private var TYPE = -1
        /**
         * Message codes handled by mHandler: one starts parsing, the other marks it finished.
         */
        private const val MSG_LOAD_DATA = 0x0001
        private const val MSG_LOAD_SUCCESS = 0x0002
        /**
         * @param type 类型，因为是编辑房屋、编辑我的用的一个页面
         */
        fun start(context: Context, type: Int) {
            // The type goes into the intent as well as into TYPE, so initView can read it back
            // from the intent.
            var intent = Intent(context, SettingEditInfoActivity::class.java)
            intent.putExtra("type", type)
            TYPE = type
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // The current TYPE serves as the default, so an intent without the extra keeps whatever
        // value start() last set.
        TYPE = intent.getIntExtra("type", TYPE)
        when(TYPE){
            TYPE_MINE->{
                //编辑我的
                llMine.visibility = View.VISIBLE
                llHouse.visibility = View.GONE
            }
            TYPE_HOUSE->{
                //编辑房屋
                llMine.visibility = View.GONE
                llHouse.visibility = View.VISIBLE
            }
        }

        // The house fields are filled for both types; when editing the profile they sit in the
        // hidden layout.
        etHouseName.setText(GFManager.HouseName)
        etHouseSign.setText(GFManager.HouseSign)

        // Starts the background parse of the province data through mHandler.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
        llBack.setOnClickListener(this)
        tvSave.setOnClickListener(this)
        tvCity.setOnClickListener(this)

        tvBirthday.setOnClickListener(this)
        imgHead.setOnClickListener(this)


        //用户数据
        etNickname.setText(UserManager.nickname)
        tvBirthday.setText(UserManager.birthDay)
        GlideUtils.loadImageView(this, UserManager.headpho, imgHead)
        tvCity.text = UserManager.city
        etSign.setText(UserManager.mySign)
        etMarry.setText(UserManager.marry)
        etMyJob.setText(UserManager.job)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 is the request code that onClick passes to selectHeadPho.
        if (resultCode == Activity.RESULT_OK && ( requestCode == 103)) {
            ToastUtils.showShort("请稍后")

            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // With an empty selection the method returns after the toast, and imgFile keeps its
            // earlier value.
            if(selectList.size == 0){return}
            val file: File
            // Uses the compressed file when the picker compressed the image, otherwise the cropped
            // one.
            file = if (selectList[0].isCompressed) {
                FileUtil.getFileByPath(selectList[0].compressPath)
            } else {
                FileUtil.getFileByPath(selectList[0].cutPath)
            }

            imgPath = file.path
            imgFile = file

            // Only a preview; nothing is uploaded until Save.
            GlideUtils.loadImageView(this, imgPath, imgHead)

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                ActivityHelper.finish(SettingEditInfoActivity::class.java)
            }

            R.id.tvSave -> {
                //保存按钮

                when(TYPE){
                    TYPE_MINE->{
                        //编辑我的
                        if(imgFile!=null){
                            // Second step: the imgurlLiveData observer sends the profile once the
                            // picture URL comes back.
                            mViewModel.uploadPic(imgFile!!)
                        }else{
                            var name = etNickname.text.toString()
                            var birthday = tvBirthday.text.toString()
                            var mySign = etSign.text.toString()
                            var myMarry = etMarry.text.toString()
                            var myJob = etMyJob.text.toString()
                            var city = tvCity.text.toString()
                            // No new photo was picked, so the stored head photo URL is sent
                            // unchanged.
                            mViewModel.uploadUserInfo(name, birthday, mySign, myMarry, myJob, city, UserManager.headpho)
                        }
                    }
                    TYPE_HOUSE->{
                        //编辑房屋
                        GFManager.HouseName = etHouseName.text.toString()
                        GFManager.HouseSign = etHouseSign.text.toString()
                        showToast("保存成功")

                        //修改信息后刷新主页
                        EventBus.getDefault().post(EditHouseEvent())

                        ActivityHelper.finish(SettingEditInfoActivity::class.java)
                    }
                }

            }
            R.id.imgHead -> {
                PictureSelectorUtil.selectHeadPho(this, 103)
            }

            R.id.tvBirthday -> {
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                // Calendar months are zero-based, so 0 is January; day 0 is lenient and rolls back
                // to 31 December 2001.
                selectedDate.set(1950,0,1)
                startDate.set(2002,0,0)
                val pvTime =
                    TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                        val time = TimeUtils.getTime(date)
                        tvBirthday.setText(time)
                    })
                        .setTitleText("选择出生日期")
                        .setTitleColor(Color.WHITE)
                        .setSubmitColor(Color.WHITE)
                        .setCancelColor(Color.WHITE)
                        .setTitleBgColor(0xFFFFBF75.toInt())
                        .build()
                pvTime.show()
            }

            R.id.tvCity -> {
                //选择城市

                showAddressDialog()
            }
        }
    }

    fun showAddressDialog(){

        // An indeterminate dialog that the user can cancel; onPostExecute dismisses it when the
        // data arrives.
        val dialog: ProgressDialog = ProgressDialog.show(
            this@SettingEditInfoActivity, null,
            this@SettingEditInfoActivity.getResources().getString(R.string.loading), true,
            true
        )
        object : GlobalTask(this@SettingEditInfoActivity) {
            override fun onPostExecute(entity: GlobalBean) {

                dialog.dismiss()

                val popupView = PopupView()

                val earth: GlobalBean.EarthBean = entity.getEarth()
                val list: List<GlobalBean.EarthBean.CountryBean> = earth.getCountry()
                val subItemMap: HashMap<String, List<String>> = HashMap()
                val countriesList: MutableList<String> = ArrayList()
                val countryList: MutableList<String> = ArrayList()
                // For each area, its name goes into the first-level list and its city names go
                // under that name in subItemMap; a repeated area name replaces the earlier map
                // entry but is listed twice.
                for (area in entity.getCityBean()) {
                    val myList: MutableList<String> = ArrayList()
                    for (city in area.getCities()) {
                        myList.add(city.getAreaName())
                    }
                    countriesList.add(area.getAreaName())
                    subItemMap[area.getAreaName()] = myList
                }
                for (country in list) {
                    countryList.add(country.countryName)
                }
                // All countries sit under one extra group added last, after every domestic area.
                subItemMap["海外"] = countryList
                countriesList.add("海外")

                popupView.showWindow(this@SettingEditInfoActivity,
                    countriesList,
                    subItemMap,
                    PopupView.OnSelectItem { parent, child ->
                        val city = "$parent $child"
                        tvCity.setText(city)
                    })
            }
        }.execute()
    }

    override fun observer() {
        // An empty URL is ignored, so a failed picture upload saves nothing and leaves the screen
        // open.
        mViewModel.imgurlLiveData.observe(this, Observer {
            if (it.length>0) {
                // The new URL is stored before the profile upload result is known.
                UserManager.headpho = it
                mViewModel.uploadUserInfo(etNickname.text.toString(),tvBirthday.text.toString(),etSign.text.toString(),etMarry.text.toString(),etMyJob.text.toString(),tvCity.text.toString()
                            ,it)
            }
        })

        // The form is copied into UserManager only on success; false does nothing here.
        mViewModel.isUploadSuc.observe(this, Observer {
            if(it){
                showToast("保存成功")
                UserManager.nickname = etNickname.text.toString()
                UserManager.birthDay = tvBirthday.text.toString()
                UserManager.mySign = etSign.text.toString()
                UserManager.marry = etMarry.text.toString()
                UserManager.job = etMyJob.text.toString()
                UserManager.city = tvCity.text.toString()
                ActivityHelper.finish(SettingEditInfoActivity::class.java)
                // Listeners are told about the change after the finish request.
                EventBus.getDefault().post(SettingEditEvent())
            }
        })
    }


    /**
     * Runs on the worker thread that mHandler starts, and fills the three lists before it posts
     * MSG_LOAD_SUCCESS.
     */
    fun initJsonData() { //解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        val JsonData =
            GetJsonDataUtil().getJson(this, "province.json") //获取assets目录下的json文件数据

        val jsonBean =
            parseData(JsonData)

        /**
         * 添加省份数据
         */


        options1Items = jsonBean

        // For example, a province with two cities adds a list of two names to options2Items and a
        // list of two area lists to options3Items.
        for (i in jsonBean.indices) { //遍历省份
            val cityList =
                ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三级）
            for (c in 0 until jsonBean.get(i).getCityList()
                .size) { //遍历该省份的所有城市
                val CityName: String =
                    jsonBean.get(i).getCityList()[c].getName()
                cityList.add(CityName) //添加城市
                val city_AreaList =
                    ArrayList<String>() //该城市的所有地区列表

                val city_AreaArray: List<String> =
                    jsonBean[i].getCityList()[c].getArea()
                city_AreaList.addAll(city_AreaArray)

                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Each array element is turned back into a JSON string and read into a JsonBean by Gson;
     * invalid JSON yields an empty list, and an exception partway keeps the beans parsed so far.
     */
    fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val detail =
            ArrayList<JsonBean>()
        try {
            val data =
                JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson
                    .fromJson(
                        data.optJSONObject(i).toString(),
                        JsonBean::class.java
                    )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * Created with no looper argument while the activity is built, so it handles messages on the
     * main thread; MSG_LOAD_SUCCESS is posted to it from the worker.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {

                        thread = Thread(Runnable {// 写子线程中的操作,解析省市区数据
                            initJsonData()
                        })
                        thread?.start()
                    }
                }

                MSG_LOAD_SUCCESS -> isLoaded = true
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.debug_activity_setting_edit_info
    }

    override fun viewModelClass(): Class<SettingEditInfoViewModel> {
        return SettingEditInfoViewModel::class.java
    }

    override fun isImmer(): Boolean {
        return true
    }
}
