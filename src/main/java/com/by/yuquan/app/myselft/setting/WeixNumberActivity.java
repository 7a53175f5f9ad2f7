/*
 * Lets the user view and change their WeChat number. initView parses the cached user JSON under
 * the USERINFO preference, shows its wx_number and toggles the clear button with the text length.
 * submit sends the number through MySelfService.changeUserInfo. On success, a Handler message on
 * the UI thread updates and saves the cached JSON, then finishes the activity. finish always
 * returns result code 2 with the saved number, or an empty string if nothing was saved.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    /**
     * Cached user object; initView leaves it non-null on every path, and it is saved back whole
     * after a successful change.
     */
    private JsonObject USERINFO;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    private Handler handler;
    /**
     * Read by finish; stays "" unless a save succeeded, so leaving without saving reports an empty
     * number.
     */
    private String backWeiXinNumber = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weixnumberactivity_layout);
        // Fills the @BindView fields and click handlers, so it must follow setContentView.
        unbinder= ButterKnife.bind(this);
        // initView uses the bound views, so it runs after bind.
        initView();
        // Created on the UI thread, so handleMessage runs there whichever thread the success
        // callback uses; the message's contents are not read.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");
                USERINFO.remove("wx_number");
                // The trimmed input replaces wx_number in the cached object, which is written back
                // as JSON under USERINFO.
                USERINFO.addProperty("wx_number",weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this,"USERINFO",new Gson().toJson(USERINFO));
                // Set before finish so the overridden finish puts this value into the result.
                backWeiXinNumber =weixNumber.getText().toString().trim();
                WeixNumberActivity.this.finish();
                return false;
            }
        });
    }
    private void initView() {
        String userInfoStr =String.valueOf(SharedPreferencesUtils.get(this,"USERINFO",""));
        // On a parse exception, the title, the initial text and the text watcher are all left
        // unset, and a save starts from an empty USERINFO.
        try {
            USERINFO =new Gson().fromJson(userInfoStr,JsonObject.class);
            // "" (no user info stored yet) parses to null: start from an empty object.
            if(USERINFO == null) USERINFO = new JsonObject();
        }catch (Exception e){
            USERINFO = new JsonObject();
            return;
        }
        setTitleName("微信号");
        // toString keeps the JSON quotes, so a stored "abc" becomes \"abc\" and replace strips
        // them; a missing key gives null, which String.valueOf turns into "null".
        String wx_number= String.valueOf(USERINFO.get("wx_number")).replace("\"","");
        if(!"null".equals(wx_number)){
            weixNumber.setText(wx_number);
        }

        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                if(s.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else{
                    clearEdit.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        weixNumber.setText("");
    }
    @OnClick(R.id.submit)
    public void submit(){
        String wxNumber=weixNumber.getText().toString();
        // Only empty input is rejected; whitespace-only text passes this check.
        if(TextUtils.isEmpty(wxNumber)){
            Toast.makeText(this,"微信号不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // The raw text goes as the sixth argument, with the other five passed as empty strings;
        // the lifeful wrapper is also given this activity.
        MySelfService.getInstance(WeixNumberActivity.this).changeUserInfo("", "", "", "", "", wxNumber, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Hands off to the handler, which does the toast, preference save and finish.
                handler.sendEmptyMessage(0);
            }
            @Override
            public void fail(HashMap result) {

            }
        }, this));
    }
    @Override
    public void finish() {
        Intent intent = new Intent();
        // Result code 2 and the wx_number extra are set on every finish, including a back press
        // without saving.
        intent.putExtra("wx_number", backWeiXinNumber);
        setResult(2, intent);
        super.finish();
    }
}
