package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.view.TitleView;

import stark.common.basic.base.LoadingDialog;

/**
 * Base of the app's screens: binds the layout onCreate() returns under a title bar, then initView() and initData().
 * The title bar is the layout's own TitleView, else one put above the layout. Its end button calls onClickEnd();
 * views given this as click listener call onClickCallback(View), adapters given this call onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    public T mDataBinding;
    public TitleView mTitle;
    protected Context mContext;
    private LoadingDialog mLoadingDialog;

    /** Returns the layout of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * The title bar and its end listener are set before initView() and initData(), so both may use
     * mTitle.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        View root = mDataBinding.getRoot();
        mTitle = findTitleView(root);
        // With no TitleView in the layout, the root moves into a vertical column under a new title
        // bar. The column takes the root's old layout params, so it sits where the root was.
        if (mTitle == null) {
            mTitle = new TitleView(this);
            ViewGroup content = (ViewGroup) root.getParent();
            ViewGroup.LayoutParams rootParams = root.getLayoutParams();
            content.removeView(root);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 makes the root fill what the title bar leaves.
            column.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(column, rootParams);
        }
        mTitle.getEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEnd();
            }
        });
        initView();
        initData();
    }

    /**
     * Searches depth-first and returns the first match in child order, or null when the tree has
     * none.
     */
    private static TitleView findTitleView(View view) {
        if (view instanceof TitleView) {
            return (TitleView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleView found = findTitleView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Subclasses override onClickCallback rather than onClick.
     */
    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    /** The title bar's end button. */
    public void onClickEnd() {
    }

    /**
     * Subclasses override onItemClickCallback rather than onItemClick.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** Shows the loading dialog with this message (or changes the message of the one showing). */
    public void showDialog(String msg) {
        // One dialog per screen, made on first use.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show(msg);
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
