/*
 * Implementers write onItemClickCallback and onItemLongClick. The two click defaults forward the
 * same adapter, view and position to the callback.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * BRVAH item click, child click and long click in one listener: clicks and child clicks go to onItemClickCallback.
 */
public interface ItemClickListener extends OnItemClickListener, OnItemLongClickListener, OnItemChildClickListener {

    void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    default void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For a child click, the view is the child that was tapped rather than the row, so a
        // callback that must tell the two apart can check the view's id.
        onItemClickCallback(adapter, view, position);
    }
}
