/* Stand-in for the maker's stark framework (not public): BaseTitleBarActivity, an activity binding the layout onCreate() returns under a TitleBar whose right button calls onRightClick(View). */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    protected DB mDataBinding;

    protected abstract int onCreate();

    protected abstract void initData();

    @NonNull
    protected abstract TitleBar getTitleBar();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected void initView() {
        TitleBar titleBar = getTitleBar();
        titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick(v);
            }
        });
    }

    public void onRightClick(View v) {
    }
}
