/*
 * Shows TransferItems, the transitions, in the shared panel list, taking each row's icon and name
 * from the item. A tapped item is passed to the TransferCallback set through setTransferCallback.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.TransferItem;

/** The transfer panel of the photo movie (inflated from the fragment's transfer ViewStub): a list of transitions. */
public class MovieTransferView extends MoviePanelView<TransferItem> {

    public interface TransferListener {
    }

    public interface TransferCallback {
        void onTransferSelect(TransferItem item);
    }

    private TransferCallback mCallback;

    public MovieTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransferCallback(TransferCallback callback) {
        mCallback = callback;
    }

    @Override
    int imgRes(TransferItem item) {
        // Asked by the adapter for each row drawn.
        return item.imgRes;
    }

    @Override
    String name(TransferItem item) {
        return item.name;
    }

    @Override
    void onPick(TransferItem item) {
        // Without a callback a tap does nothing; the item comes from the adapter's current list.
        if (mCallback != null) {
            mCallback.onTransferSelect(item);
        }
    }
}
