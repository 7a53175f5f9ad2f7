/*
 * Fragment counterpart of BaseActivity. Subclasses assign mView in onCreateView before calling
 * setTitleName, and keep their ButterKnife binding in unbinder, which onDestroyView releases.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Base of every fragment: mView holds the inflated layout, whose title bar setTitleName fills.
 */
public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    /**
     * mView must already be set, or this throws a NullPointerException. The back button finishes
     * the whole host activity, not just this fragment.
     */
    public void setTitleName(String name) {
        TextView title = mView.findViewById(R.id.titleBar_name);
        if (title != null) {
            title.setText(name);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(v -> getActivity().finish());
        }
    }

    @Override
    public boolean isAlive() {
        // False once the fragment is detached or while its host is finishing, so late server
        // answers are dropped.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
