package com.prinorix.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Dialog whose content is the view binding named by its type argument. The binding is inflated in
 * the constructor, so subclasses can use mBinding there; initViews and initData run once, when
 * the dialog is first created.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

    protected VB mBinding;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mBinding = createViewBinding();
        setContentView(mBinding.getRoot());
    }

    /** Where the dialog's window sits on screen, e.g. Gravity.TOP. */
    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    @SuppressWarnings("unchecked")
    private VB createViewBinding() {
        // The binding class is the type argument of the nearest parameterized superclass.
        Type type = getClass().getGenericSuperclass();
        Class<?> clazz = getClass();
        while (!(type instanceof ParameterizedType)) {
            clazz = clazz.getSuperclass();
            type = clazz.getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    public void initViews() {
    }

    public void initData() {
    }
}
