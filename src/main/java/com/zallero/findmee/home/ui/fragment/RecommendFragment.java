/*
 * Shows one tab of the home user list. newInstance stores the tab's bean in the arguments, and
 * initView reads it back to pick an adapter and layout, wire the click and paging listeners, and
 * start the first refresh. Both refresh and load-more go through HomeService.getUserList with one
 * shared request object: a refresh resets it to page 1 and replaces the adapter data, while
 * load-more changes only the page and appends. A failed refresh branches on the returned code,
 * either clearing the stored login and closing home, or storing a login taken from the error body
 * and showing a dialog after a delay. The fragment is registered on EventBus from onCreate until
 * onDestroy.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.RefreshRecommendEvent;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.control.ILIVELoginService;
import com.zallero.findmee.common.event.NetworkStateEvent;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.PersonalInfoManViewHolder;
import com.zallero.findmee.home.adapter.PersonalInfoViewHolder;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.event.CloseHomeEvent;
import com.zallero.findmee.home.event.isVisibleToUserEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.tencent.ilivesdk.ILiveCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页推荐列表
 */

public class RecommendFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    private HomeService homeService=new HomeService();
    /**
     * This request object is reused for every call: initView sets tab once, and each refresh
     * rewrites lasttime, page and location, while load-more only bumps page and so keeps the
     * location of the last refresh.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    public static final String BUNDLE_TITLE="title";

    private BaseQuickAdapter mAdapter;

    /**
     * Replaced in initView by the argument; if the argument is null, initView does nothing else,
     * so no adapter, listeners or first load are set up.
     */
    private SysParamBean.NearlistBean nearlistBean = new SysParamBean.NearlistBean();
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * True only between onViewCreated and onDestroyView; it is set before the super call, so
     * anything the base class runs in onViewCreated already sees it as true.
     */
    boolean isViewPrepare = false;
    /**
     * Stamped when each refresh or load-more request starts; the visibility event handler compares
     * it against a 15-minute window.
     */
    long refreshtime = System.currentTimeMillis();
    /**
     * The initial backing list handed to the adapter; a later setNewData replaces it and addData
     * appends to the adapter's current list.
     */
    private List<UserlistInfo> mUserlistInfos= new ArrayList<>();
    /**
     * Pages start at 1. A refresh resets this to 1, and each load-more increments it before
     * sending (a failed one takes it back), so the first load-more asks for page 2.
     */
    private int mPageNumber=1;

    public static RecommendFragment newInstance(SysParamBean.NearlistBean nearlistBean){
        Bundle bundle = new Bundle();
        // The key is named title, but it carries the whole parcelable NearlistBean, and initView
        // reads it back under the same key.
        bundle.putParcelable(BUNDLE_TITLE, nearlistBean);
        RecommendFragment recommendFragment = new RecommendFragment();
        ExceptionLogUtil.log();
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance.
        nearlistBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (nearlistBean!=null){
            userlistReqParam.tab = nearlistBean.key;
            // When the stored sex is "1", the list uses PersonalInfoViewHolder in a single column
            // with a white 4 dp divider; any other value uses PersonalInfoManViewHolder in a
            // two-column grid with no divider.
            if (UserSession.getUserSex().equals("1")){
                mAdapter=new PersonalInfoViewHolder(mUserlistInfos,getActivity());
                LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutmanager);

                DividerDecoration dividerDecoration = new DividerDecoration(getResources().getColor(R.color.white),
                        DimenUtil.dp2px(getActivity(), 4),
                        0, 0);
                recyclerView.addItemDecoration(dividerDecoration);

            } else {
                mAdapter=new PersonalInfoManViewHolder(mUserlistInfos,getActivity());
                GridLayoutManager layoutmanager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(layoutmanager);

            }
            recyclerView.setAdapter(mAdapter);

            // A long press opens the debug dialog only while PersonalFragment.VERIFY equals "4";
            // returning false leaves the long press unconsumed either way.
            mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    //来自个人中心测试debug入口
                    if ("4".equals(PersonalFragment.VERIFY)){
                        new DebugDialog(getActivity(), R.style.CustomDialog, "生活就像海洋 只有意志堅強的人 才能到達彼岸。"+"\n"+"————"+"" + ((UserlistInfo) adapter.getData().get(position)).nickname, ((UserlistInfo) adapter.getData().get(position))).show();
                    }
                    return false;
                }
            });

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row's userid is read from the adapter's current data at that
                    // position, so it matches whatever refresh or load-more last put there.
                    HomeIntentManager.navToOtherUserInfoActivity(mContext, ((UserlistInfo)adapter.getData().get(position)).userid);
                }
            });

            // Passing recyclerView lets the adapter watch scrolling and call onLoadMore when the
            // end of the list is reached.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            },recyclerView);
            mRefreshLayout.setOnRefreshListener(this);
            // The spinner is shown before the first fetch is sent; the refresh callbacks turn it
            // off unless they return early because the activity is gone or finishing.
            mRefreshLayout.setRefreshing(true);
            mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(
                    R.color.them_color));
            getRefreshData();
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void lazyFetchData() {


    }
    @Override
    public void onRefresh() {
        getRefreshData();
    }

    /**
     * Each refresh restarts from the first page with lasttime 0 and the latest coordinates held in
     * HomeActivity2's static fields.
     */
    private void getRefreshData() {
        refreshtime = System.currentTimeMillis();
        userlistReqParam.lasttime = 0;
        mPageNumber=1;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
        userlistReqParam.longitude = HomeActivity2.STR_LONGITUDE;
        homeService.getUserList(userlistReqParam,  new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }

                // Only a non-empty result replaces the list; an empty one keeps the old rows and
                // shows a toast. For example, if a refresh returns 0 users while 20 are shown, the
                // 20 remain.
                if (userlistReqParam.dataList != null && userlistReqParam.dataList.size() > 0){
                    mAdapter.setNewData(userlistReqParam.dataList);
                }else {
                    Toast.makeText(getContext(),getContext().getText(R.string.no_list_data),Toast.LENGTH_SHORT).show();
                }

                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(int code, String errorMsg) {

                // In this branch, the in-memory session, the user_session preferences and the
                // live-service login are all cleared. CloseHomeEvent(true) is then posted for
                // whichever subscriber closes the home screen.
                if (code == 101) {
                    SPUtil spUtil = new SPUtil("user_session");
                    UserSession.setUserid("");
                    UserSession.setUsersig("");
                    UserSession.setUserSex("");
                    UserSession.savePassword("");
                    spUtil.put("userid", "");
                    spUtil.put("password", "");
                    spUtil.put("usersig", "");
                    spUtil.put("sex", "");
                    UserSession.CleanSession();

                    ILIVELoginService.getInstance().LogOutILIVE(new ILiveCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            KLog.w("ILIVELoginService","data"+data);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            KLog.w("ILIVELoginServicemodule"+module+"errCode"+errCode+"errMsg"+errMsg);
                        }
                    });
                    EventBus.getDefault().post(new CloseHomeEvent(true));
                } else if (code == -1) {
                    // In this branch, errorMsg holds a JSON object, which is parsed into a
                    // CustomerBean. The parse happens before the activity check, so it runs even
                    // when the result is then discarded.
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    final JsonElement element = parser.parse(errorMsg);
                    if(getActivity() == null || getActivity().isFinishing()){
                        return;
                    }
                    final CustomerBean customerBean = new Gson().fromJson(element, CustomerBean.class);

                    // The bean's user id, password, sex and signature are set first; saveSession
                    // then persists them and initSession reloads the session from them, so that
                    // order matters.
                    MiChatApplication.isLoginHomeActivity=true;
                    UserSession.setUserid(customerBean.getUserid());
                    UserSession.savePassword(customerBean.getPwd());
                    UserSession.setUserSex(customerBean.getSex());
                    UserSession.setUsersig(customerBean.getUsersig());
                    AppConstants.SELF_PASSWORD=customerBean.getPwd();

                    //刷新缓存
                    UserSession.saveSession();
                    UserSession.initSession();

                    //重新登录 ILive
                    ILIVELoginService.getInstance().LogToILVE();
                    //重新获取登录信息
                    SettingService settingService = new SettingService();
                    // This follow-up request only refreshes the cached head photo; a null result
                    // or a failure leaves it unchanged.
                    settingService.getMyPam(new ReqCallback<PersonalListBean>() {
                        @Override
                        public void onSuccess(PersonalListBean result) {
                            if (result!=null){
                                UserSession.setSelfHeadpho(result.headpho);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });

                        //3秒后弹出提示
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                // The dialog is not cancelable, so its only button is the way out.
                                // That button logs in again, resolves the service user id from
                                // gotourl, asks for that user's unread count, opens the chat and
                                // finishes the activity through the application.
                                new AlertDialog.Builder(getActivity())
                                        .setMessage(customerBean.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                ILIVELoginService.getInstance().LogToILVE();
                                                String customerService = CheckValidUtil.getCustomerServiceOnline(customerBean.getGotourl());
                                                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                                                otherUserInfoReqParam.userid = customerService;
                                                GetUnReadListTopUtils.getInstance().getUnReadTop(customerService, null);
                                                ChatIntentManager.toChat(getActivity(), otherUserInfoReqParam);

                                                MiChatApplication.getContext().finishActivity();
                                            }
                                        })
                                        .create().show();
                            }
                        }, 3000);


                } else {
                    // Any other code only shows the network error toast, and only while the
                    // activity is still alive.
                    if(getActivity() == null || getActivity().isFinishing()){
                        return;
                    }
                    showShortToast(getResources().getString(R.string.net_error));
                }
                // This is reached by the first two branches and the last, so the spinner stops
                // unless one of the early returns was taken.
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void onLoadMore() {
        refreshtime = System.currentTimeMillis();
        // The page is incremented before the request goes out, so the shared request object
        // already holds the next page when the callback fires.
        userlistReqParam.page = ++mPageNumber;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                // An empty page calls loadMoreEnd, which tells the adapter to stop asking;
                // otherwise the rows are appended and loadMoreComplete lets the next load-more
                // fire.
                if (userlistReqParam.dataList==null||userlistReqParam.dataList.size()==0){
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.addData(userlistReqParam.dataList);
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                mPageNumber--;
                // loadMoreFail marks the footer as failed, and the page number has already been
                // taken back, so a retry asks for the same page.
                mAdapter.loadMoreFail();
            }
        });
    }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventBus(RefreshRecommendEvent event) {
        // On API 18 and above, the event is ignored while the fragment is detached or hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isDetached() || isHidden()) return;
        }

        try {
            if (getUserVisibleHint()) {
                boolean isBackground = MiChatApplication.isBackground;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NetworkStateEvent event) {
        if(event != null) {
            event.isConnected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(isVisibleToUserEvent event){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if(isDetached() || isHidden()) return; }
        // The event passes only for position 0 when more than 900000 ms (1000 × 60 × 15) have
        // passed since the last request started; when it does, the handler only writes a log line.
        if (event != null && event.getPosition() == 0 && System.currentTimeMillis() - refreshtime > 1000 * 60 * 15) {
            KLog.d("isVisibleToUserEvent", "isVisibleToUserEvent----refresh");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps onCreate from registering twice, which EventBus would
        // reject; onDestroy mirrors it when unregistering.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        isViewPrepare = true;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        isViewPrepare = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Events can still arrive after onDestroyView until this point, so handlers run here
        // without any guarantee that views exist.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
    }

}
