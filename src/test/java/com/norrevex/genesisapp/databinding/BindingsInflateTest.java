/*
 * Finds every generated binding class in this package on the test class path and calls each one's
 * static inflate method through reflection, in an AppCompatActivity themed with AppTheme. Failures
 * are collected by name instead of stopping at the first. Errors thrown during inflation arrive
 * wrapped in InvocationTargetException and are recorded. The test fails at the end if any binding
 * failed or if fewer than 100 were found.
 */
package com.norrevex.genesisapp.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every view binding in the build inflates its layout in a themed activity and finds each view it
 * binds, with the id and view type it expects. The plain Application keeps the app's start out of
 * it: bindings need only a themed activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup creates the activity, so AppCompat widgets in the
        // layouts can resolve their theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        List<String> failures = new ArrayList<>();
        TreeSet<String> names = bindingClassNames();
        for (String name : names) {
            // Loads each class from this test's own package name, which matches the directory the
            // names were listed from.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
            // A fresh parent for each binding keeps one layout's views out of the next; with
            // attachToParent false, the parent only supplies layout parameters.
            FrameLayout parent = new FrameLayout(activity);
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeLayout) {
                    // A <merge> layout can only be inflated into its parent, which becomes the root.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                    // For a merge layout the binding's root is the parent passed in, which this
                    // asserts.
                    assertSame(name, parent, binding.getRoot());
                }
                View root = binding.getRoot();
                assertNotNull(name, root);
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside inflate are collected; a reflection failure or a
                // failed assertion ends the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }

        // The lower bound stops a listing that found nothing, for example when the package comes
        // from a jar and is skipped below, from passing with no binding checked.
        assertTrue("bindings found: " + names.size(), names.size() >= 100);
        assertTrue(failures.size() + " of " + names.size() + " bindings failed: " + failures, failures.isEmpty());
    }

    /** The binding classes compiled into this package (nested classes left out). */
    private TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/norrevex/genesisapp/databinding/");
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            // Only directories on the file system can be listed; jar and other URLs are skipped.
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            for (String file : new File(dir.toURI()).list()) {
                // Nested classes compile to names such as FooBinding$Inner.class, which do not end
                // in Binding.class and so are left out.
                if (file.endsWith("Binding.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
