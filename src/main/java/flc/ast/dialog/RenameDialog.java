/*
 * Shows a centred dialog with a title and one text field. showNew and showRename set the title
 * from a string resource, clear the field and show the dialog. OK closes it and passes the trimmed
 * text to the listener; cancel only closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

import xiangce.zhengli.qiaoyu.R;

/**
 * Asks for an album name: a new album's (showNew) or an album's new name (showRename); OK hands it to the listener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> {

    private final RenameDialogListener mListener;

    public RenameDialog(@NonNull Context context, RenameDialogListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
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
                dismiss();
                // Trimmed before it is handed on, so "  Trip " arrives as "Trip"; a field holding
                // only spaces reaches the listener as a zero-length name, which the listener
                // itself has to handle.
                mListener.onNewName(mDataBinding.etName.getText().toString().trim());
            }
        });
    }

    public void showNew() {
        show(R.string.album_new);
    }

    public void showRename() {
        show(R.string.album_rename);
    }

    private void show(int titleRes) {
        mDataBinding.tvRenameTitle.setText(titleRes);
        // Clears text left over from an earlier showing, since one dialog instance can be shown
        // again through showNew or showRename.
        mDataBinding.etName.setText("");
        show();
    }

    public interface RenameDialogListener {
        void onNewName(String newName);
    }
}
