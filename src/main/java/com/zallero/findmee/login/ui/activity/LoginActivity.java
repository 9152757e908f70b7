/*
 * Phone-and-SMS-code sign-in, plus QQ and WeChat sign-in, all funnelling into signIn, which logs
 * in with an account id and password, stores the session in UserSession and opens HomeActivity2. A
 * phone or third-party account that the server answers with error code 1 goes through
 * ChooseSexDialog to registration and then to signIn. Each code request disables its button until
 * a 60-second countdown ends, a server failure arrives, or a robot check routed through
 * onActivityResult re-enables it. Unless opened with isOldInterface, the inflated layout is
 * cleared and CodeLoginFragment takes over the content area. Registering with EventBus in onCreate
 * and unregistering in onDestroy bracket the WeChat code event.
 */
package com.zallero.findmee.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.quatetia.ui.activity.WebActivity;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.common.activity.TriggerRobotVerificationActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.entity.WxOpenInfo;
import com.zallero.findmee.login.entity.WxUserInfo;
import com.zallero.findmee.login.event.WxCodeEvent;
import com.zallero.findmee.login.service.ThirdLoginService;
import com.zallero.findmee.login.ui.dialog.ChooseSexDialog;
import com.zallero.findmee.login.ui.widget.LoginBgView;
import com.zallero.findmee.new_login.ui.fragment.CodeLoginFragment;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.tlslib.service.OnQQLoginListener;
import com.zallero.findmee.qcloud.tlslib.service.QQLoginService;
import com.zallero.findmee.qcloud.tlslib.service.WXLoginService;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.UUID;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sign-in with a phone number and the code the SMS service sends to it. A phone with no account
 * yet registers: the user picks a sex and the account is made with that phone. Signing in needs
 * the user agreement accepted. Opened with isOldInterface=true when the user signed out; else it
 * shows the new interface (CodeLoginFragment). QQ and WeChat sign in on both.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * These views are assigned by ButterKnife.bind in onCreate, so anything that touches them must
     * run after that.
     */
    View dcbQqlogin;
    View loginWx;
    CheckBox checkBox;
    View uncheckView;
    View checkView;
    TextView requestCodeBtn;
    EditText inputCodeEt;
    EditText inputPhoneEt;
    View clearIv;
    CircleImageView userHead;
    LoginBgView loginBgView;
    View oneKeyLoginTv;

    private Unbinder unbinder;
    /**
     * Only the latest timer is held, so onDestroy cancels just that one, and each new countdown
     * overwrites the reference.
     */
    private CountDownTimer countDown;
    /**
     * Marks the robot-check result; onActivityResult returns early on it, so QQLoginService and
     * the fragments never see it.
     */
    private static final int REQUEST_ROBOT_CHECK = 72;
    /** The phone and button of the code request that waits for the robot check. */
    private String robotCheckFor;
    /**
     * Both are set only when the server answers 3, and both are read back in onActivityResult.
     */
    private TextView robotCheckButton;
    /**
     * Created in joinThirdLogin; onActivityResult forwards other results to it, so joinThirdLogin
     * has to run first.
     */
    private QQLoginService qqLoginService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        if (getIntent().getBooleanExtra("isOldInterface", false)) {
            // opened by signing out: forget the user and close home
            UserSession.CleanSession();
            MiChatApplication.getContext().finishActivity(HomeActivity2.class);
        }
        // No carrier one-key sign-in is joined to this screen.
        joinThirdLogin(dcbQqlogin, loginWx);
        oneKeyLoginTv.setVisibility(View.GONE);
        // Optional extras: phone pre-fills the field, and tip is shown once as a toast.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("phone"))) {
            inputPhoneEt.setText(getIntent().getStringExtra("phone"));
        }
        if (!StringUtil.isEmpty(getIntent().getStringExtra("tip"))) {
            ToastUtil.showShortToastCenter(getIntent().getStringExtra("tip"));
        }
        // The last saved head photo is shown; nothing is loaded when none is stored.
        String head = UserSession.getSelfHeadpho();
        if (!StringUtil.isEmpty(head)) {
            Glide.with(this).load(head).into(userHead);
        }
        // The new interface drops every view of activity_login from the content area; the bound
        // fields still refer to the detached views.
        if (!getIntent().getBooleanExtra("isOldInterface", false)) {
            ((ViewGroup) findViewById(android.R.id.content)).removeAllViews();
            // Runs only on a fresh start: after recreation the fragment manager restores the
            // existing CodeLoginFragment, so adding it again would stack a second one.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CodeLoginFragment()).commit();
            }
        }
        // Registered last and unregistered in onDestroy; onWxCode receives WxCodeEvent on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    /** QQ and WeChat sign-in from these views. */
    public void joinThirdLogin(View qq, View wx) {
        // QQ sign-in: once QQ returns openId and token, the QQ profile is fetched and its nickname
        // is passed on with them to thirdLogin; errors and cancels at either step do nothing.
        qqLoginService = new QQLoginService(this, qq, new OnQQLoginListener() {
            @Override
            public void onComplete(final String accessToken, final String openId, Tencent tencent) {
                new UserInfo(LoginActivity.this, tencent.getQQToken()).getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        thirdLogin("qq", openId, accessToken, ((JSONObject) o).optString("nickname"));
                    }

                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onWarning(int i) {
                    }
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }
        });
        // The WeChat service object is not kept; only the QQ one is needed later, in
        // onActivityResult.
        new WXLoginService(this, wx);
    }

    /** WeChat's code after the user approved: its profile, then the account. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCode(WxCodeEvent event) {
        // Two chained requests: the code is traded for an openid and token, then those are traded
        // for the profile; either failure only toasts its message.
        final ThirdLoginService service = new ThirdLoginService();
        service.getWxAccessToken(event.getCode(), new ReqCallback<WxOpenInfo>() {
            @Override
            public void onSuccess(final WxOpenInfo open) {
                service.getWxUserinfo(open.openid, open.accessToken, new ReqCallback<WxUserInfo>() {
                    @Override
                    public void onSuccess(WxUserInfo user) {
                        // The access token from the first step goes along with the profile's
                        // openid and nickname.
                        thirdLogin("wx", user.openid, open.accessToken, user.nickname);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /** A QQ/WeChat account signs in to its user; one with none picks a sex and registers. */
    private void thirdLogin(final String type, final String openid, final String token, final String nickname) {
        UserService.getInstance().thirdLogin(type, openid, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                signIn(data.optString("userid"), data.optString("password"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Code 1 is handled as no account tied to this openid: the user picks a sex and
                // thirdRegister creates the account with the same type, openid, token and
                // nickname; other codes only toast.
                if (errCode != 1) {
                    ToastUtil.showShortToastCenter(errMsg);
                    return;
                }
                ChooseSexDialog dialog = new ChooseSexDialog();
                dialog.setOnChooseListener(sex -> UserService.getInstance().thirdRegister(type, openid, token, nickname, sex, new ReqCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject answer) {
                        // Login answers carry the password under "password", while thirdRegister's
                        // answer uses "pwd".
                        signIn(answer.optString("userid"), answer.optString("pwd"));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                }));
                dialog.show(getSupportFragmentManager(), "ChooseSexDialog");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ROBOT_CHECK) {
            // passed: the code is asked again; given up: the button may be tapped again
            if (resultCode == RESULT_OK) {
                requestCode(robotCheckFor, robotCheckButton, true);
            } else {
                robotCheckButton.setEnabled(true);
            }
            return;
        }
        // Results other than the robot check reach QQ's login service first, then each fragment in
        // the manager.
        qqLoginService.onActivityResult(requestCode, resultCode, data);
        // the head photo RegisterFragment asked for
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its callbacks no longer update the button once the screen
        // is gone.
        if (countDown != null) {
            countDown.cancel();
        }
        // Matches the register call at the end of onCreate.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Every click of the screen: the agreement, the code request, clearing the phone, the two
     * agreement pages and signing in.
     */
    public void userAgreement(View v) {
        switch (v.getId()) {
            case R.id.uncheck_view:
                // The tap area toggles the checkbox that checkPhone reads.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.clear_iv:
                inputPhoneEt.setText("");
                break;
            case R.id.quick_login_user_agreement:
                WebActivity.Companion.start(this, "服务协议");
                break;
            case R.id.quick_login_user_privacy:
                WebActivity.Companion.start(this, "隐私政策");
                break;
            case R.id.login_request_code_btn:
                // Both the code request and sign-in need the agreement accepted and a valid phone
                // first.
                if (checkPhone()) {
                    requestCode();
                }
                break;
            case R.id.login_tv:
                if (checkPhone()) {
                    login();
                }
                break;
            default:
                break;
        }
    }

    /** The agreement must be accepted and the phone have 11 digits; otherwise says why. */
    private boolean checkPhone() {
        if (!checkBox.isChecked()) {
            ToastUtil.showShortToastCenter(getString(R.string.login_agree_first));
            return false;
        }
        // The pattern is a 1 followed by exactly ten digits, matched against the whole string:
        // 13812345678 passes, while 12345 or a 12-digit number fails.
        if (!phone().matches("1\\d{10}")) {
            ToastUtil.showShortToastCenter(getString(R.string.login_phone_wrong));
            return false;
        }
        return true;
    }

    private String phone() {
        return inputPhoneEt.getText().toString().trim();
    }

    private void requestCode() {
        requestCode(phone(), requestCodeBtn);
    }

    /** Asks the server to send phone a code; button counts down to the next request. */
    public void requestCode(String phone, final TextView button) {
        // Public entry; a request made this way never carries the robot flag, which only the retry
        // after a passed check sets.
        requestCode(phone, button, false);
    }

    private void requestCode(final String phone, final TextView button, boolean robot) {
        // Disabled up front so repeated taps can't send twice; success and error 2 start the
        // countdown, error 3 hands the button to the robot check, and other failures re-enable it.
        button.setEnabled(false);
        UserService.getInstance().sendCode(phone, robot, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter(result);
                startCountDown(button);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // the server answers 2 "验证码已发送" once it sent the code
                ToastUtil.showShortToastCenter(errMsg);
                if (errCode == 2) {
                    startCountDown(button);
                } else if (errCode == 3) {
                    robotCheckFor = phone;
                    robotCheckButton = button;
                    startActivityForResult(new Intent(LoginActivity.this, TriggerRobotVerificationActivity.class), REQUEST_ROBOT_CHECK);
                } else {
                    button.setEnabled(true);
                }
            }
        });
    }

    private void startCountDown(final TextView button) {
        // Runs 60 s, ticking each second; the label shows left / 1000, so the first tick, just
        // under 60000 ms, usually reads 59. onFinish re-enables the button and restores its label.
        countDown = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                button.setText(getString(R.string.login_code_again_in, left / 1000));
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.login_get_code);
            }
        }.start();
    }

    private void login() {
        final String phone = phone();
        final String code = inputCodeEt.getText().toString().trim();
        // An empty code stops here before any request; checkPhone has already checked the phone.
        if (code.isEmpty()) {
            ToastUtil.showShortToastCenter(getString(R.string.login_code_empty));
            return;
        }
        // The loading dialog stays up through signIn, which hides it on either outcome; a failed
        // codeLogin hides it here.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), getString(R.string.login_signing_in));
        UserService.getInstance().codeLogin(phone, code, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                signIn(data.optString("userid"), data.optString("password"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                // Error 1 is taken as an unregistered phone, so registration reuses the same phone
                // and code.
                if (errCode == 1) {
                    register(phone, code);
                } else {
                    ToastUtil.showShortToastCenter(errMsg);
                }
            }
        });
    }

    /** A new phone: the user picks a sex, then the account is made. */
    private void register(final String phone, final String code) {
        ChooseSexDialog dialog = new ChooseSexDialog();
        dialog.setOnChooseListener(new ChooseSexDialog.OnChooseListener() {
            @Override
            public void onChoose(String sex) {
                // The account gets a random 32-hex-character password (a UUID without its dashes);
                // it is used only for register and then for signIn.
                final String pwd = UUID.randomUUID().toString().replace("-", "");
                // The default nickname uses the phone's last four digits, e.g. 13812345678 gives
                // 5678, fed into the login_default_nickname format.
                String nickname = getString(R.string.login_default_nickname, phone.substring(phone.length() - 4));
                LoadDialog.showLoadDialog(getSupportFragmentManager(), getString(R.string.login_signing_in));
                UserService.getInstance().register(phone, code, pwd, sex, nickname, "", new ReqCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // signIn uses the local pwd, since only userid is read from the register
                        // answer.
                        signIn(data.optString("userid"), pwd);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        LoadDialog.hideLoadDialog();
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager(), "ChooseSexDialog");
    }

    /** Signs in with the account's id and password, keeps the session and opens home. */
    public void signIn(final String userid, final String pwd) {
        // The session is stored only after the server accepts these credentials: id and password
        // through UserSession's shared store, then sex, avatar URL and IM signature from the
        // answer.
        UserService.getInstance().login(userid, pwd, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject user) {
                LoadDialog.hideLoadDialog();
                UserSession.setUserid(userid);
                UserSession.savePassword(pwd);
                UserSession.setUserSex(user.optString("sex"));
                UserSession.setSelfHeadpho(user.optString("avatar"));
                UserSession.setUsersig(user.optString("usersig"));
                // finish removes the sign-in screen, so pressing back from home does not return
                // here.
                startActivity(new Intent(LoginActivity.this, HomeActivity2.class));
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }
}
