/*
 * Holds typed references to the twelve views of the activity_upload_gua_road_trans layout, so
 * callers reach them as fields instead of repeating id lookups. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds each required view by id in a
 * fixed order and calls the private constructor only when all twelve are present. If the root
 * lacks any of them, bind throws a NullPointerException naming the first absent id; a root that is
 * not a LinearLayout fails at the cast. Every field is final and set once, so an instance never
 * changes after bind returns.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleInputFormView;
import com.elsabex.driver.widget.form.SimpleTextFormView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout resource `activity_upload_gua_road_trans`.
 */
public final class ActivityUploadGuaRoadTransBinding implements ViewBinding {

    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to
     * that class; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID `ifv_business_license_number`.
     */
    public final SimpleInputFormView ifvBusinessLicenseNumber;

    /**
     * The view with ID `ifv_business_nature`.
     */
    public final SimpleTextFormView ifvBusinessNature;

    /**
     * The view with ID `ifv_opening_date`.
     */
    public final SimpleTextFormView ifvOpeningDate;

    /**
     * The view with ID `ifv_road_transport_name`.
     */
    public final SimpleInputFormView ifvRoadTransportName;

    /**
     * The view with ID `ifv_road_transport_number`.
     */
    public final SimpleInputFormView ifvRoadTransportNumber;

    /**
     * The view with ID `ifv_transport_valid`.
     */
    public final SimpleTextFormView ifvTransportValid;

    /**
     * The view with ID `ifv_transport_vehicle_number_plate`.
     */
    public final SimpleInputFormView ifvTransportVehicleNumberPlate;

    /**
     * The view with ID `iv_road_transport_copy`.
     */
    public final RoundedImageView ivRoadTransportCopy;

    /**
     * The view with ID `iv_road_transport_main`.
     */
    public final RoundedImageView ivRoadTransportMain;

    /**
     * The view with ID `stv_title`.
     */
    public final SimpleTitleView stvTitle;

    /**
     * The view with ID `tv_action`.
     */
    public final TextView tvAction;

    /**
     * The view with ID `tv_prev_img`.
     */
    public final TextView tvPrevImg;

    /**
     * Reached only from bind, after every lookup there has returned a non-null view, which is what
     * makes the NonNull annotations on these parameters hold.
     */
    private ActivityUploadGuaRoadTransBinding(
            @NonNull LinearLayout rootView,
            @NonNull SimpleInputFormView ifvBusinessLicenseNumber,
            @NonNull SimpleTextFormView ifvBusinessNature,
            @NonNull SimpleTextFormView ifvOpeningDate,
            @NonNull SimpleInputFormView ifvRoadTransportName,
            @NonNull SimpleInputFormView ifvRoadTransportNumber,
            @NonNull SimpleTextFormView ifvTransportValid,
            @NonNull SimpleInputFormView ifvTransportVehicleNumberPlate,
            @NonNull RoundedImageView ivRoadTransportCopy,
            @NonNull RoundedImageView ivRoadTransportMain,
            @NonNull SimpleTitleView stvTitle,
            @NonNull TextView tvAction,
            @NonNull TextView tvPrevImg) {
        // Each argument is stored as given; the order of assignments has no effect since nothing
        // is read here.
        this.rootView = rootView;
        this.ifvBusinessLicenseNumber = ifvBusinessLicenseNumber;
        this.ifvBusinessNature = ifvBusinessNature;
        this.ifvOpeningDate = ifvOpeningDate;
        this.ifvRoadTransportName = ifvRoadTransportName;
        this.ifvRoadTransportNumber = ifvRoadTransportNumber;
        this.ifvTransportValid = ifvTransportValid;
        this.ifvTransportVehicleNumberPlate = ifvTransportVehicleNumberPlate;
        this.ivRoadTransportCopy = ivRoadTransportCopy;
        this.ivRoadTransportMain = ivRoadTransportMain;
        this.stvTitle = stvTitle;
        this.tvAction = tvAction;
        this.tvPrevImg = tvPrevImg;
    }

    /**
     * This is the same object that was handed to bind, so a host can set it as content or add it
     * to a container and the fields will point into that tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static ActivityUploadGuaRoadTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only supplies layout params during inflation, because false is
     * passed to inflate; attaching is then done by hand. A true attachToParent needs a non-null
     * parent, since addView is called on it.
     */
    @NonNull
    public static ActivityUploadGuaRoadTransBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_gua_road_trans, parent, false);
        // Adding after inflation keeps root pointing at the inflated layout itself; letting
        // inflate attach would return the parent instead, and bind would then search under the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the twelve ids, for example one inflated elsewhere or
     * already set as content by the host.
     */
    @NonNull
    public static ActivityUploadGuaRoadTransBinding bind(@NonNull View rootView) {
        // Written before each lookup so that, when the block is left early, it holds the id of the
        // view that was not found.
        int id;
        // The labeled block replaces a chain of nested ifs: any null lookup breaks out to the
        // throw below, and only a full run reaches the return.
        missingId: {
            // Lookups run in constructor-parameter order and stop at the first gap; if both
            // ifv_business_nature and tv_action were missing, only ifv_business_nature would be
            // reported.
            id = R.id.ifv_business_license_number;
            SimpleInputFormView ifvBusinessLicenseNumber = ViewBindings.findChildViewById(rootView, id);
            if (ifvBusinessLicenseNumber == null) {
                break missingId;
            }

            id = R.id.ifv_business_nature;
            SimpleTextFormView ifvBusinessNature = ViewBindings.findChildViewById(rootView, id);
            if (ifvBusinessNature == null) {
                break missingId;
            }

            id = R.id.ifv_opening_date;
            SimpleTextFormView ifvOpeningDate = ViewBindings.findChildViewById(rootView, id);
            if (ifvOpeningDate == null) {
                break missingId;
            }

            id = R.id.ifv_road_transport_name;
            SimpleInputFormView ifvRoadTransportName = ViewBindings.findChildViewById(rootView, id);
            if (ifvRoadTransportName == null) {
                break missingId;
            }

            id = R.id.ifv_road_transport_number;
            SimpleInputFormView ifvRoadTransportNumber = ViewBindings.findChildViewById(rootView, id);
            if (ifvRoadTransportNumber == null) {
                break missingId;
            }

            id = R.id.ifv_transport_valid;
            SimpleTextFormView ifvTransportValid = ViewBindings.findChildViewById(rootView, id);
            if (ifvTransportValid == null) {
                break missingId;
            }

            id = R.id.ifv_transport_vehicle_number_plate;
            SimpleInputFormView ifvTransportVehicleNumberPlate = ViewBindings.findChildViewById(rootView, id);
            if (ifvTransportVehicleNumberPlate == null) {
                break missingId;
            }

            id = R.id.iv_road_transport_copy;
            RoundedImageView ivRoadTransportCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivRoadTransportCopy == null) {
                break missingId;
            }

            id = R.id.iv_road_transport_main;
            RoundedImageView ivRoadTransportMain = ViewBindings.findChildViewById(rootView, id);
            if (ivRoadTransportMain == null) {
                break missingId;
            }

            // Trace: if only stv_title is absent, the first nine lookups succeed, id is set here,
            // the lookup returns null, and the break carries this id to the error message.
            id = R.id.stv_title;
            SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_prev_img;
            TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
            if (tvPrevImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is some other kind of view, even when
            // all twelve children were found.
            return new ActivityUploadGuaRoadTransBinding((LinearLayout) rootView, ifvBusinessLicenseNumber,
                    ifvBusinessNature, ifvOpeningDate, ifvRoadTransportName, ifvRoadTransportNumber,
                    ifvTransportValid, ifvTransportVehicleNumberPlate, ivRoadTransportCopy,
                    ivRoadTransportMain, stvTitle, tvAction, tvPrevImg);
        }
        // The resource name has the form package:type/entry, for example
        // "com.elsabex.driver:id/tv_prev_img", and it is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a layout that no longer has these ids
        // fails as soon as it is bound, not later on first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
