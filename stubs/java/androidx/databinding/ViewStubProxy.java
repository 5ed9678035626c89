/* Stand-in for androidx.databinding:databinding-runtime (not served here): the members the generated bindings call. */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/** Binds the layout a ViewStub inflates, once it is inflated. */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                        stub.getLayoutResource());
                mViewStub = null;
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }
}
