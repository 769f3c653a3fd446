// Small replacement for JetpackMvvm's BaseVmDbActivity, for running here: binds layoutId(), makes the ViewModel, then initView and createObserver.
package me.hgj.jetpackmvvm.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public abstract class BaseVmDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {

    public VM mViewModel;

    public DB mDatabind;

    public abstract int layoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void createObserver();

    /**
     * Nothing in this stub calls showLoading or dismissLoading; JetpackMvvm's base activity calls
     * them when the view model's loading state changes.
     */
    public abstract void showLoading(String message);

    public abstract void dismissLoading();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabind = DataBindingUtil.setContentView(this, layoutId());
        mDatabind.setLifecycleOwner(this);
        mViewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        initView(savedInstanceState);
        createObserver();
    }

    /** The first type argument given along the class's superclasses. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> viewModelClass(Class<?> type) {
        // The loop climbs every superclass to the first class type argument, whereas JetpackMvvm
        // reads only the direct superclass's first type argument.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type first = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (first instanceof Class) return (Class<T>) first;
            }
        }
        throw new IllegalStateException("No ViewModel type argument on " + type);
    }
}
