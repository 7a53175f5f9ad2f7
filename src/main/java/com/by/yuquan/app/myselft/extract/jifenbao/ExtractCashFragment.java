/*
 * Loads withdraw info when the view is created and, on success, fills seven text fields from the
 * answer's data map. submit sends the typed amount, and a successful withdraw clears the field and
 * reloads. Both requests share one callback path. answer wraps a listener in OnLoadLifefulListener
 * tied to this fragment and posts every result to the main thread. onAnswer then decides by the
 * withdrawn flag and the result code.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Withdraw: balance, withdrawable and in-progress sums, payout account, amount and rules.
 */
public class ExtractCashFragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    /**
     * A main-looper handler, so view updates run on the UI thread whichever thread the service
     * answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        // The request starts before the view is returned. Its answer is posted to the main loop,
        // so it runs only after this method finishes and the bindings exist.
        load();
        return mView;
    }

    private void load() {
        MySelfService.getInstance(getContext()).getWithdrawInfo(answer(false));
    }

    /** Posts the answer to the main thread: shows the wallet, or after a withdraw toasts and reloads. */
    private OnLoadListener<HashMap> answer(final boolean withdrawn) {
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Success and failure take the same path; onAnswer tells them apart by the code
                // field.
                handler.post(() -> onAnswer(result, withdrawn));
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> onAnswer(result, withdrawn));
            }
        }, this);
    }

    private void onAnswer(HashMap result, boolean withdrawn) {
        // Drops answers that arrive after the fragment is detached or after onDestroyView has
        // released its bindings.
        if (!isAlive() || unbinder == null) return;
        // Any code other than "0" shows the server's msg. String.valueOf turns a missing code into
        // "null", which also counts as failure.
        if (!"0".equals(String.valueOf(result.get("code")))) {
            ToastUtils.showCenter(getContext(), String.valueOf(result.get("msg")));
        } else if (withdrawn) {
            ToastUtils.showCenter(getContext(), "提现申请成功");
            tixian_edt.setText("");
            load();
        } else if (result.get("data") instanceof HashMap) {
            HashMap data = (HashMap) result.get("data");
            // fields and keys are parallel arrays, so index 1 puts data's ketixian into the
            // ketixian view. A missing key shows empty text instead of "null".
            TextView[] fields = {jifenbaoNum, ketixian, tixianzhong, zhifuName, zhanghao, tixian_guize, tishi_guize};
            String[] keys = {"balance", "ketixian", "tixianzhong", "zhifu_name", "zhanghao", "tixian_guize", "tishi_guize"};
            for (int i = 0; i < keys.length; i++) {
                fields[i].setText(data.get(keys[i]) == null ? "" : String.valueOf(data.get(keys[i])));
            }
        }
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
    }

    @OnClick(R.id.submit)
    public void submit() {
        String money = tixian_edt.getText().toString().trim();
        // Only emptiness is checked here. Any other text, such as 0, goes to the server as typed.
        if (money.isEmpty()) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        MySelfService.getInstance(getContext()).withdraw(money, answer(true));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies whatever the withdrawable view shows, which is empty until the first load has
        // answered.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
    }
}
