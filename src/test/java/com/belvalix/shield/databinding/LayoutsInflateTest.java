package com.belvalix.shield.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.belvalix.shield.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Every R.layout inflates through its binding class, and every view the binding holds is found. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int id = f.getInt(null);
            StringBuilder cls = new StringBuilder("com.belvalix.shield.databinding.");
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Class<?> binding;
            try {
                binding = Class.forName(cls.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                // activity_splash has no binding: SplashActivity looks its animation view up by id.
                assertNotNull(name, inflater.inflate(id, null, false).findViewById(R.id.svImage));
                continue;
            }
            Object b = ViewDataBinding.class.isAssignableFrom(binding)
                    ? DataBindingUtil.inflate(inflater, id, null, false)
                    : binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, b);
            assertFieldsFound(name, b);
        }
    }

    private static void assertFieldsFound(String name, Object binding) throws Exception {
        assertNotNull(name + " root", binding instanceof ViewBinding ? ((ViewBinding) binding).getRoot() : ((ViewDataBinding) binding).getRoot());
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !Modifier.isPublic(f.getModifiers())) continue;
                if (!View.class.isAssignableFrom(f.getType()) && !ViewBinding.class.isAssignableFrom(f.getType())) continue;
                Object v = f.get(binding);
                assertNotNull(name + "." + f.getName(), v);
                if (v instanceof ViewBinding) assertFieldsFound(name + "." + f.getName(), v);
            }
        }
    }
}
