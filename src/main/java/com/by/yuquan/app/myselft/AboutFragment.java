/*
 * Shows the app's about screen: the installed version name, an update status label, and entries
 * that open agreement pages or start an update. On creation it binds views, fills in the version
 * text, builds a Handler and asks UpdateAppUtil to check for updates with false, passing that
 * handler. The handler rewrites the status label from the check's result code. updateApp later
 * reads that label text back to decide whether to start an update, so the label also serves as the
 * fragment's update state.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {


    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    /**
     * Its text is compared in updateApp, so the strings written in the handler and the one checked
     * there must stay identical.
     */
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent. The views are then bound into the annotated fields, and the
        // returned Unbinder is stored in the inherited unbinder field.
        mView = inflater.inflate(R.layout.aboutfragment_layout,null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        try {
            // The handler is built before the update check below because that call receives it.
            initHander();
        }  catch (Exception e) {
            e.printStackTrace();
        }
        // false is passed here, while updateApp passes true; this check reports back through
        // handler messages.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }
    private Handler handler;
    private void initHander() throws Exception{
        // Created on the thread running onCreateView, so messages are handled on the UI thread,
        // where setText is allowed.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    switch (msg.what){
                        // Code 201 sets the label to "暂无更新", and code 0 sets it to "发现新版本", the
                        // exact text updateApp looks for. Any other code leaves the label
                        // unchanged.
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        default:
                            break;
                    }

                }catch (Exception e){

                }
                // Returning false lets the Handler's own handleMessage run after this callback as
                // well.
                return false;
            }
        });
    }
    private void initView(){
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
         rl_version.setOnClickListener(v -> {
             // Html.fromHtml turns the <br/> into a line break, and String.valueOf flattens the
             // result to plain text. The dialog therefore shows the app version and the interface
             // version on two lines. The close listener ignores both buttons.
             CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                 @Override
                 public void onClick(Dialog dialog, boolean confirm) {

                 }
             }).setTitle("");
             dialog.isShowCancel(View.GONE);
             dialog.show();
        });
    }
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        // The page opens only when ClickUtils.isFastClick returns true; otherwise the tap is
        // ignored.
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        // The string type extra, "1" here and "2" and "3" in the next two methods, is the only
        // difference among the three launchers.
        intent.putExtra("type","1");
        startActivity(intent);
    }
    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }
    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }
    @OnClick(R.id.updateApp)
    public void updateApp(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // Starts an update with true only when the earlier check has left the label at "发现新版本".
        // Before the check answers, or after code 201, the tap does nothing. No handler is passed,
        // so this call's results never reach the label.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }

    }

}
