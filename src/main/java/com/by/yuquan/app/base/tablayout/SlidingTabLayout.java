/*
 * setViewPager builds one equally wide TextView tab per adapter page, titled by getPageTitle. A
 * tap moves the pager. A page-change listener plus an initial call recolour the tabs so only the
 * current one is red.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One tab a page, titled from the pager's adapter; a tap selects the page and the selected tab
 * is shown in red.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = Color.parseColor("#E8453C");
    private static final int NORMAL = Color.parseColor("#333333");
    private final LinearLayout tabs;
    private final ArrayList<TextView> titleViews = new ArrayList<>();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the single LinearLayout child fill the width, so the weighted tabs share it.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager's adapter must be set first, or getAdapter() returns null and this throws. The
     * tabs reflect the adapter's count and titles at the time of this call.
     */
    public void setViewPager(final ViewPager viewPager) {
        tabs.removeAllViews();
        titleViews.clear();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final int page = i;
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the row evenly, so four pages each get a quarter.
            tabs.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titleViews.add(title);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Colours the tabs for the page already showing, since onPageSelected fires only on later
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).setTextColor(i == position ? SELECTED : NORMAL);
        }
    }

    /**
     * The index must be below the tab count from the last setViewPager, or this throws.
     */
    public TextView getTitleView(int position) {
        return titleViews.get(position);
    }
}
