/*
 * On creation, shows the app version and the cache size, then asks SettingUser.load to fetch the
 * user, store it as USERINFO and pass it to showUser. Row taps open the individual setting
 * screens. The real-name and WeChat screens are started for a result, and onActivityResult lets
 * SettingUser.showResult copy the returned value into the matching row. Clearing the cache and
 * exiting the login are delegated to SettingUser, which holds the logic this screen shares with
 * SettingMainActivity.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.base.AppUtils;

import java.util.HashMap;

/**
 * Settings (the launcher): the signed-in user and the rows that open the setting screens.
 */
public class MySettingMainActivity extends BaseActivity {

    @BindView(R.id.iv_user_logo)
    public ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_userid)
    public TextView tvUserid;
    @BindView(R.id.tv_realname)
    public TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    public TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    public TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    public TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    public RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    public RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    public View rl_userid_line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_main);
        // Bound after setContentView so the annotated views resolve; unbinder is the field
        // inherited from BaseActivity.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        tvVersionValue.setText(AppUtils.getVerName(this));
        // Size of the activity's cache directory, shown in KB below 1 MB and in MB above, e.g.
        // "3.0KB".
        tvCacheValue.setText(SettingUser.cacheSize(this));
        // The network answer arrives later; until then the user rows are not filled in by this
        // screen.
        SettingUser.load(this, this::showUser);
    }

    /**
     * Keys missing from the map show as empty text; the avatar shows the app logo when loading
     * fails.
     */
    private void showUser(HashMap user) {
        tvNickname.setText(SettingUser.text(user, "nickname"));
        tvUserid.setText(SettingUser.text(user, "id"));
        tvRealname.setText(SettingUser.text(user, "realname"));
        tvWeixinNumber.setText(SettingUser.text(user, "wx_number"));
        SettingUser.avatar(this, user, ivUserLogo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored: result code 3 fills the real-name row and 2 the WeChat row,
        // each only when the returned extra is non-empty.
        SettingUser.showResult(resultCode, data, tvRealname, tvWeixinNumber);
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber,
            R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear,
            R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_realname:
                // Started for a result so the new real name can be shown without reloading the
                // user.
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), SettingUser.REQUEST_REALNAME);
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), SettingUser.REQUEST_WX);
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_version:
                // The about page is a fragment, so it is shown inside FragmentHostActivity.
                FragmentHostActivity.start(this, AboutFragment.class);
                break;
            case R.id.tv_clear:
                // Deletes everything under the cache directory while keeping the directory, then
                // shows the recomputed size, e.g. "0.0KB" when every file was removed.
                tvCacheValue.setText(SettingUser.clearCache(this));
                break;
            case R.id.exit_login:
                // Removes USERINFO, opens the login-select screen and finishes this activity.
                SettingUser.exitLogin(this);
                break;
        }
    }
}
