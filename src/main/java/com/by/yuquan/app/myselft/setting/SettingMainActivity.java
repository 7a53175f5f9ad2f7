/*
 * Has the same data flow as MySettingMainActivity: on creation it shows the version and cache
 * size, SettingUser.load fetches and stores the user, and showUser fills the rows. Here the rows
 * also include mobile, Alipay and Taobao authorisation. Each row has its own @OnClick method.
 * Those that open another screen start ChangePhoneActivity, ChangeRealNameActivity,
 * SettingIpActivity, WeixNumberActivity or PrivacySettingsActivity. The real-name and WeChat
 * screens are started for a result so onActivityResult can show the new value, while cache
 * clearing, exit login and the update check are delegated to SettingUser and UpdateAppUtil.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.base.AppUtils;

import java.util.HashMap;

/**
 * Settings, first design: the signed-in user and the rows that open the setting screens.
 */
public class SettingMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        // Binding must follow setContentView; this call also wires every @OnClick method below.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        versionName.setText(AppUtils.getVerName(this));
        // Computed synchronously by walking the whole cache directory on the calling thread.
        totalcachesize.setText(SettingUser.cacheSize(this));
        // showUser runs when the user info arrives, after SettingUser has saved it as USERINFO.
        SettingUser.load(this, this::showUser);
    }

    /**
     * Values come from the map as text, with missing keys shown empty.
     */
    private void showUser(HashMap user) {
        nicheng_text.setText(SettingUser.text(user, "nickname"));
        userid.setText(SettingUser.text(user, "id"));
        realname_text.setText(SettingUser.text(user, "realname"));
        wxNumber_text.setText(SettingUser.text(user, "wx_number"));
        bingding_mobile_txt.setText(SettingUser.text(user, "mobile"));
        zfbNumber_text.setText(SettingUser.text(user, "alipay"));
        // A whole number 1 from the server reaches here as "1" and reads as authorised; 1.0 would
        // arrive as "1.0" and read as not authorised.
        taobao_shouquan.setText(SettingUser.tbAuth(SettingUser.text(user, "tb_auth")));
        SettingUser.avatar(this, user, user_logo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 updates the real-name text and 2 the WeChat text; the request code is not
        // consulted.
        SettingUser.showResult(resultCode, data, realname_text, wxNumber_text);
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        // REQUEST_REALNAME is passed as the request code, but only the result code decides which
        // row onActivityResult updates.
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), SettingUser.REQUEST_REALNAME);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Deletes the cache contents on the main thread and shows the size left afterwards.
        totalcachesize.setText(SettingUser.clearCache(this));
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // Clears USERINFO and replaces this screen with the login-select screen.
        SettingUser.exitLogin(this);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // A returned wx_number is shown by onActivityResult when the result code is 2.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), SettingUser.REQUEST_WX);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        // Opens the same screen as the mobile binding row.
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
    }
}
