/*
 * Shows the signed-in user's WeChat number, Alipay account, mobile number and Taobao authorisation
 * state. These are re-read from the USERINFO JSON in shared preferences each time the screen
 * resumes, so values saved there by other screens appear on return. Tapping the mobile row opens
 * ChangePhoneActivity. Tapping the WeChat row opens WeixNumberActivity for a result, and a
 * non-empty wx_number it returns is written straight into the WeChat row.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Account security: WeChat, Alipay, mobile and Taobao authorisation of the signed-in user.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {

    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_zfb)
    public TextView tvZfb;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    public TextView tvTbAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_accountnumber_safe);
        // Binding must follow setContentView, or the @BindView ids would not yet exist in the view
        // tree.
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        JsonObject user;
        try {
            // Malformed JSON throws and the method returns, leaving the rows as they were; a null
            // result is skipped below.
            user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), JsonObject.class);
        } catch (Exception e) {
            return;
        }
        if (user != null) {
            tvWx.setText(value(user, "wx_number"));
            tvZfb.setText(value(user, "alipay"));
            tvMobile.setText(value(user, "mobile"));
            // tbAuth turns the text "1" into the authorised label and anything else into the
            // unauthorised one.
            tvTbAuth.setText(SettingUser.tbAuth(value(user, "tb_auth")));
        }
    }

    private static String value(JsonObject user, String key) {
        JsonElement e = user.get(key);
        // Missing keys and JSON nulls become empty text; numbers and booleans come back as their
        // text, e.g. 123 gives "123".
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: 2 with a non-empty wx_number extra updates the row,
        // whatever request produced it.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWx.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd,
            R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_mobile) {
            startActivity(new Intent(this, ChangePhoneActivity.class));
        } else if (view.getId() == R.id.rl_wx) {
            startActivityForResult(new Intent(this, WeixNumberActivity.class), SettingUser.REQUEST_WX);
        }
    }
}
