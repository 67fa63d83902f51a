/*
 * Collects the views of the plan-selection layout, rooted in a LinearLayout, behind typed final
 * fields. inflate builds the view tree and delegates to bind. bind finds eight children by id in a
 * fixed order, treats the root itself as mainLayout, and throws a NullPointerException naming the
 * first id it cannot find. After a successful bind, callers read the public fields and getRoot;
 * the binding holds no state beyond these references.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivitySelectPlanBinding implements ViewBinding {
    /**
     * The same object as mainLayout; kept private and reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final SwitchMaterial language;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView title;

    /**
     * toolbar holds the AppBarLayout and topAppBar the MaterialToolbar. They are two separate
     * lookups, so the layout must define both ids.
     */
    @NonNull
    public final AppBarLayout toolbar;

    @NonNull
    public final MaterialToolbar topAppBar;

    private ActivitySelectPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout content, @NonNull SwitchMaterial language,
            @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull MaterialTextView title,
            @NonNull AppBarLayout toolbar, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.language = language;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent shape layout params, while attaching stays
        // explicit below; passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPlanBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Any null lookup breaks to the throw after this block, with id left at the id that
        // failed; falling through to the return means all eight were found.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.language;
            SwitchMaterial language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a non-LinearLayout root fails here with
            // ClassCastException instead of the missing-view message.
            LinearLayout mainLayout = (LinearLayout) rootView;

            // Ids such as progress_bar and recycler_view are snake_case while the fields are
            // camelCase; the R.id name must match the layout, not the field.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            return new ActivitySelectPlanBinding((LinearLayout) rootView, back, content, language,
                    mainLayout, progressBar, recyclerView, title, toolbar, topAppBar);
        }
        // Example: if back, content and language exist but progress_bar does not, id is
        // R.id.progress_bar at the break. The message names id/progress_bar, and the last four
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
