/*
 * Lets the user choose which server the app talks to: the production address, the test address, or
 * a custom one. The three checkboxes act as one choice, since checking any one unchecks the other
 * two and records its state in IPSTATE and its address in service_utl. On open, the saved state is
 * read back and the matching box is checked, and that check runs the same listeners. Submit writes
 * the choice into the shared Url instance, saves it to preferences, and then calls
 * setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {

    /**
     * Holds the address chosen so far. It is copied into Url only on submit, and in custom mode
     * the edit box's text overrides it.
     */
    private String service_utl= Url.getInstance().BASEURL;
    private String h5_url= Url.getInstance().BASE_HTML_URL;
    /**
     * The value persisted under "ip_state". If the stored number is outside 1 to 3, no box gets
     * checked during restore.
     */
    private int IPSTATE=2;//1:正式 2：测试 3:自定义
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;//正式
    @BindView(R.id.ceshi)
    public CheckBox ceshi;//测试
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;//自定义
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;//自定义
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.h5Url)
    public EditText h5Url;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitleName("服务IP设置");

        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only happens as a side effect of checking another box, so the false
                // branch has nothing to do.
                if(isChecked){
                    service_utl="http://api-production.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE=1;
                    // Unchecking the other boxes calls their listeners with false, which returns
                    // at once, so this does not recurse.
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });

        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    service_utl="http://api-staging.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE=2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Pre-fills the edit box with the last saved custom address and falls back to
                    // the test address the first time.
                    String url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://api-staging.example"));
                    serviceUrl.setText(url);
                    service_utl=url;
                    IPSTATE=3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);

                }
            }
        });

        String h5_url = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://api-staging.example/dist/#"));
        h5Url.setText(h5_url);

        // The listeners are already attached, so checking a box below also sets service_utl and
        // IPSTATE. On first run the default 2 selects the test box.
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state",2);
        switch (IPSTATE){

            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }


    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.submit)
    public void onSubmitClick(){
        // Submit proceeds only when ClickUtils.isFastClick returns true; otherwise the tap is
        // ignored.
        if(!ClickUtils.isFastClick())return;
        Url.getInstance().BASEURL = service_utl;
        // The H5 address is always taken from its edit box and saved, whichever mode is selected.
        Url.getInstance().BASE_HTML_URL = h5Url.getText()+"";
        SharedPreferencesUtils.put(this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // In custom mode, the text currently in the edit box replaces service_utl, so later edits
        // after checking the box still apply.
        if(IPSTATE==3){
            Url.getInstance().BASEURL = serviceUrl.getText()+"";
            SharedPreferencesUtils.put(this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Runs last, once BASEURL and BASE_HTML_URL both hold their final values.
        Url.getInstance().setAttributeValue();
        Toast.makeText(this,"修改成功", Toast.LENGTH_SHORT).show();
    }
}
