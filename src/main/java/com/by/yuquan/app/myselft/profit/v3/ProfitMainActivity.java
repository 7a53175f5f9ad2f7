/*
 * Loads the profit map once in onCreate, keeps it in data and renders everything through show. The
 * four totals and the three per-platform sums come straight from data. The seven period figures
 * and the check marks follow the selected platform. The tb, jd and pdd rows change that platform
 * and then call show again on the same data.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Profit: the profit figures, switched per platform (Taobao, JD, Pinduoduo), and the withdraw button.
 */
public class ProfitMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;
    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;
    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    /**
     * Starts empty, so a platform tap before the profit answer shows blank fields instead of
     * failing.
     */
    private HashMap data = new HashMap();
    /**
     * Key of the nested map for the period figures: one of tb, jd or pdd, and tb until a row is
     * tapped.
     */
    private String platform = "tb";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        // Stored in unbinder so BaseActivity.onDestroy releases the bindings.
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        MySelfService.getInstance(this).getProfit(OnLoadLifefulListener.onData(this, profit -> {
            // Replaces the whole map; the selected platform is kept and applied to the new data.
            data = profit;
            show();
        }));
    }

    /**
     * Reads key from map when map is a Map. A non-map, such as a missing platform entry, or a
     * missing key gives empty text, so {"tb": null} shows blanks rather than throwing.
     */
    private static String text(Object map, String key) {
        Object value = map instanceof Map ? ((Map) map).get(key) : null;
        return value == null ? "" : String.valueOf(value);
    }

    private void show() {
        TextView[] fields = {credit3, sum_price, withdraw, unliquidated};
        String[] keys = {"credit3", "sum_price", "withdraw", "unliquidated"};
        for (int i = 0; i < keys.length; i++) fields[i].setText(text(data, keys[i]));
        // Each platform's total sits in its own nested map under sum_price and is shown whichever
        // platform is selected.
        tb_sum_price.setText(text(data.get("tb"), "sum_price"));
        jd_sum_price.setText(text(data.get("jd"), "sum_price"));
        pdd_sum_price.setText(text(data.get("pdd"), "sum_price"));
        fields = new TextView[]{last_month_Settlement, thismonth_settlement, last_month_payment, today_payment,
                today_payment_share, yesterday_payment, yesterday_share};
        keys = new String[]{"last_month_Settlement", "thismonth_settlement", "last_month_payment", "today_payment",
                "today_payment_share", "yesterday_payment", "yesterday_share"};
        // With platform jd, for example, today_payment shows data.jd.today_payment.
        for (int i = 0; i < keys.length; i++) fields[i].setText(text(data.get(platform), keys[i]));
        // Exactly one check mark is visible, matching platform.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.GONE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.GONE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        // Opens ExtractCashFragment inside FragmentHostActivity, which creates it by class name.
        FragmentHostActivity.start(this, ExtractCashFragment.class);
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any view other than the jd or pdd row selects tb.
        platform = view.getId() == R.id.jd_layout ? "jd" : view.getId() == R.id.pdd_layout ? "pdd" : "tb";
        show();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
    }
}
