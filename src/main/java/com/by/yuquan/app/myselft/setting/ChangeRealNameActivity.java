/*
 * Edits the user's real name. onCreate parses the cached USERINFO JSON and fills the field with
 * any stored realname. A clear button is shown only while the field has text. Submit sends the
 * trimmed, non-empty name through changeUserInfo. On success it posts to the Handler, which
 * toasts, writes the name into the cache, records it for the caller and finishes. finish always
 * returns result code 3 with a "realname" extra.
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

public class ChangeRealNameActivity extends BaseActivity {
    @BindView(R.id.userRealName)
    public EditText userRealName;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * initView reads this object, so it must be parsed first; it stays null until onCreate sets
     * it.
     */
    private JsonObject USERINFO = null;
    private Handler  handler;
    /**
     * Returned to the caller by finish. It stays "" unless a save succeeds, so backing out returns
     * an empty name.
     */
    private String backRealName = "";
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        unbinder = ButterKnife.bind(this);
        // When nothing is stored, the text "" is parsed.
        String info = String.valueOf(SharedPreferencesUtils.get(ChangeRealNameActivity.this, "USERINFO",""));

        try {
            USERINFO = new Gson().fromJson(info,JsonObject.class);
            // "" (no user info stored yet) parses to null: start from an empty object.
            if(USERINFO == null) USERINFO = new JsonObject();
        }catch (Exception e){
            // On a parse error, initView and the Handler setup are both skipped.
            return;
        }


        initView();
        // The Handler is built on the main thread, so a success callback from any thread reaches
        // the views through it.
        handler =new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(ChangeRealNameActivity.this, "修改成功");
                    USERINFO.remove("realname");
                    USERINFO.addProperty("realname", userRealName.getText().toString().trim());
                SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO",new Gson().toJson(USERINFO));
                // This keeps the untrimmed text while the cache keeps the trimmed one, so "  abc "
                // is stored as "abc" but returned as "  abc ".
                backRealName = userRealName.getText().toString();
                finish();
                return false;
            }
        });

    }

    private void initView() {
        setTitleName("真实姓名");
        // The JSON string's toString includes its quotes, so every quote character is stripped. A
        // missing key becomes the text "null", which is treated as empty.
        String xing = String.valueOf(USERINFO.get("realname")).replaceAll("\"" , "");
        if(TextUtils.isEmpty(xing)|| "null".equals(xing)){
            userRealName.setText("");
        }else{
            userRealName.setText(xing);
        }

        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field also fires this watcher, so clearEdit hides the button again.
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
    @OnClick(R.id.clearEdit) public void clearEdit(){
        userRealName.setText("");
    }
    @OnClick(R.id.submit) public void submit(){
        String realName =userRealName.getText().toString().trim();
        // A name that is blank after trimming is rejected locally, with no request sent.
        if(!TextUtils.isEmpty(realName)) {
            // Only the real-name argument is filled in; the other five arguments are empty
            // strings.
            MySelfService.getInstance(ChangeRealNameActivity.this).changeUserInfo("","",realName,"","","",new OnLoadLifefulListener<HashMap>(   new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap hashMap) {
                    handler.sendEmptyMessage(0);
                }

                // A failed request is ignored, and the screen stays open with the name unsaved.
                @Override
                public void fail(HashMap hashMap) {

                }
            },this));
        }else{
            ToastUtils.showCenter(ChangeRealNameActivity.this,"真实姓名不能为空");
        }


    }

    @Override
    public void finish() {
        Intent intent =new Intent();
        intent.putExtra("realname",backRealName);
        // The caller receives result code 3 in every case, including a plain back press.
        setResult(3,intent);
        super.finish();
    }
}
