/*
 * Shows a centred confirm dialog with cancel and OK buttons from dialog_delete. Both buttons close
 * it; OK then calls the DeleteListener given to the constructor, which does the deleting.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteBinding;

import stark.common.basic.base.BaseSmartDialog;

import xiangce.zhengli.qiaoyu.R;

/**
 * Asks to confirm a delete; OK tells the listener to delete.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> {

    /**
     * Called once per OK tap and given no data, so the caller has to keep track of what is to be
     * deleted.
     */
    private final DeleteListener mListener;

    public DeleteDialog(@NonNull Context context, DeleteListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so the listener runs with this dialog already dismissed.
                dismiss();
                mListener.onDelete();
            }
        });
    }

    public interface DeleteListener {
        void onDelete();
    }
}
