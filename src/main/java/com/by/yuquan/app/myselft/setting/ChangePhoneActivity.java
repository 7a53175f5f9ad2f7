/*
 * Lets the user change the account's phone number. Tapping the code button starts a shared
 * countdown and passes it the Handler. The Handler relabels the button from the countdown's
 * messages. The listener's execute asks the service to text a code to the new number. Submit sends
 * the old number, the code and the new number to the service. Only a reply whose code reads "0"
 * stores the new mobile in the cached USERINFO JSON and closes the screen. The Handler must exist
 * before the first button tap, so onCreate builds it through initView.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity   {
    @BindView(R.id.userOldPhone)
    public   EditText userOldPhone;
    @BindView(R.id.userYZM)
    public   EditText userYZM;
    @BindView(R.id.userNewPhone)
    public   EditText userNewPhone;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    private Handler handler;
    /**
     * One countdown instance serves every tap on the code button, and it is always given the same
     * handler field.
     */
    private CountDownTime countdowntime=new CountDownTime();


    /**
     * A message with what 0 shows arg1 plus "S" (arg1 5 gives "5S"), and what 1 restores the
     * original label. Any other what is ignored. Returning false also lets the Handler's own
     * handleMessage run.
     */
    private void initHandler() throws Exception{
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        getYzmBtn.setText(msg.arg1+"S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                }
                return false;
            }
        });

    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();


    }




    private void initView() {
        setTitleName("修改手机号");
        try{
            // An exception here is swallowed, which leaves handler null.
            initHandler();
        }catch (Exception e){

        }

    }


    //获取验证码
    @OnClick(R.id.getYzmBtn) public void getYzmBtn(View view){
        // The new number is read when execute runs, not when the button is tapped. Both the
        // success and failure replies of the SMS request are ignored.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                MySelfService.getInstance(ChangePhoneActivity.this).sendSmsCode(userNewPhone.getText().toString().trim(), new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                    }

                    @Override
                    public void fail(HashMap result) {
                    }
                });
            }
        });

    }

    @OnClick(R.id.submit) public void submit(){
        // Captured as a final local so the UI-thread lambda can write it to the cache after the
        // reply arrives.
        final String mobile = userNewPhone.getText().toString().trim();
        MySelfService.getInstance(this).changeMobile(userOldPhone.getText().toString().trim(), userYZM.getText().toString().trim(), mobile, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                // The reply may arrive off the main thread, and toasts and finish must run on it.
                runOnUiThread(() -> {
                    // A missing code becomes the string "null", so it also counts as failure. In
                    // that case the server's msg is shown and the screen stays open.
                    if (!"0".equals(String.valueOf(result.get("code")))) {
                        ToastUtils.showCenter(ChangePhoneActivity.this, String.valueOf(result.get("msg")));
                        return;
                    }
                    // The default "{}" parses to an empty object, and the null check covers a
                    // parse that yields null. Only the mobile property is overwritten; every other
                    // cached field is kept.
                    JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(ChangePhoneActivity.this, "USERINFO", "{}")), JsonObject.class);
                    user = user == null ? new JsonObject() : user;
                    user.addProperty("mobile", mobile);
                    SharedPreferencesUtils.put(ChangePhoneActivity.this, "USERINFO", new Gson().toJson(user));
                    ToastUtils.showCenter(ChangePhoneActivity.this, "修改成功");
                    finish();
                });
            }

            @Override
            public void fail(HashMap result) {
                // A failure reply goes through the same code check, so its msg is toasted just
                // like a rejected success.
                success(result);
            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }

}
