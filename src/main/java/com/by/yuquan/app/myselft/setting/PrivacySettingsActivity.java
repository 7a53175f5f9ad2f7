/*
 * Shows two privacy switches and keeps them in step with the server. On create, the page fetches
 * the current settings and sets the switches from the server's show flags. Tapping a switch sends
 * its new state, and a reply without code "0" flips the switch back. Network callbacks are posted
 * through a Handler made in initView, and that Handler must exist before any request is sent.
 * userIsTrue and orderIsTrue mirror the two switches and are the values that get flipped on
 * failure.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置页面
 */
public class PrivacySettingsActivity extends BaseActivity{


    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;

    /**
     * Created in initView on the main thread, so callbacks posted through it touch the switches on
     * the UI thread.
     */
    private Handler handler;
    /**
     * These mirror the switches: true means checked, which corresponds to the server flag not
     * being "1".
     */
    private boolean userIsTrue = false;
    private boolean orderIsTrue = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);

        // initView has to come before dealData, because the request callbacks post through the
        // handler that initView creates.
        initView();
        dealData();

    }

    private void initView() {

        setTitleName("隐私设置");

        handler = new Handler();
    }

    private void dealData() {

        requestResult();

    }

    private void requestResult() {

        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>(){
            @Override
            public void success(final HashMap msg) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // A null or empty reply leaves the switches in their default unchecked
                            // state. A reply without "data" throws inside the try and is only
                            // logged.
                            if(msg != null && msg.size() > 0) {
                                HashMap map = (HashMap) msg.get("data");
                                // String.valueOf turns a missing key into "null", which is not
                                // "1", so the switch ends up checked.
                                String ifShowUser = String.valueOf(map.get("if_show_user"));
                                String ifShowOrder = String.valueOf(map.get("if_show_order"));
                                // The server flag is the inverse of the switch. For example,
                                // if_show_user "1" gives userIsTrue false and the switch off,
                                // while "0" gives it on.
                                if("1".equals(ifShowUser)){
                                    userIsTrue = false;
                                }else{
                                    userIsTrue = true;
                                }
                                sbIosGrxxyc.setChecked(userIsTrue);
                                if("1".equals(ifShowOrder)){
                                    orderIsTrue = false;
                                }else{
                                    orderIsTrue = true;
                                }
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void fail(HashMap msg) {

            }
        }, this));

    }

    /**
     * type must be "user" or "order"; any value other than "user" makes a failure revert the order
     * switch.
     */
    private void requestSetResult(final String type, boolean isTrue) {

        MySelfService.getInstance(this).setPrivacySettings(type, isTrue, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>(){
            @Override
            public void success(final HashMap msg) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(msg != null && msg.size() > 0) {
                            // Only code "0" counts as success. A null code becomes the text "null"
                            // and is treated as a failure.
                            String code = String.valueOf(msg.get("code"));
                            if(TextUtils.isEmpty(code) || !"0".equals(code)){
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                // revert the switch to its state before the failed change
                                if(type.equals("user")){
                                    userIsTrue = !userIsTrue;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                }else{
                                    orderIsTrue = !orderIsTrue;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }

                            }
                        }
                    }
                });

            }

            @Override
            public void fail(HashMap msg) {
                // The failure map holds no "code", so success() shows the failure and flips the
                // switch back.
                success(msg);
            }
        }, this));

    }


    /**
     * Both switches share this handler, which sends whichever switch was tapped.
     */
    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:

                // The mirror takes the switch's checked state at click time, and this is the state
                // sent and later flipped if the request fails.
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", userIsTrue);
                break;
            case R.id.sb_ios_ddyc:

                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", orderIsTrue);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
