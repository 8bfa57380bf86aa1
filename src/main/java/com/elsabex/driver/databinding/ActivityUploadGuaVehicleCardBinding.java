/*
 * Binds the nineteen views of the activity_upload_gua_vehicle_card layout to final fields: ten
 * SimpleInputFormView, three SimpleTextFormView, three RoundedImageView, one SimpleTitleView and
 * two TextView. Either inflate overload always ends in bind, which checks each id in turn and
 * builds the instance only when none is missing. Callers that already hold an inflated tree can
 * call bind directly and get the same checks. Failure is either a NullPointerException carrying
 * the resource name of the first missing view or a ClassCastException when the root is not a
 * LinearLayout. So an instance that exists always has all nineteen fields set.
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
 * A view binding class for the layout resource `activity_upload_gua_vehicle_card`.
 */
public final class ActivityUploadGuaVehicleCardBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the very view passed to bind, narrowed
     * to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID `ifv_approved_load_capacity`.
     */
    public final SimpleInputFormView ifvApprovedLoadCapacity;

    /**
     * The view with ID `ifv_card_core_number`.
     */
    public final SimpleInputFormView ifvCardCoreNumber;

    /**
     * The view with ID `ifv_curb_weight`.
     */
    public final SimpleInputFormView ifvCurbWeight;

    /**
     * The view with ID `ifv_examine_effective_date`.
     */
    public final SimpleTextFormView ifvExamineEffectiveDate;

    /**
     * The view with ID `ifv_external_size`.
     */
    public final SimpleInputFormView ifvExternalSize;

    /**
     * The view with ID `ifv_issue_date`.
     */
    public final SimpleTextFormView ifvIssueDate;

    /**
     * The view with ID `ifv_register_date`.
     */
    public final SimpleTextFormView ifvRegisterDate;

    /**
     * The view with ID `ifv_total_mass`.
     */
    public final SimpleInputFormView ifvTotalMass;

    /**
     * The view with ID `ifv_use_nature`.
     */
    public final SimpleInputFormView ifvUseNature;

    /**
     * The view with ID `ifv_vehicle_number_plate`.
     */
    public final SimpleInputFormView ifvVehicleNumberPlate;

    /**
     * The view with ID `ifv_vehicle_owner`.
     */
    public final SimpleInputFormView ifvVehicleOwner;

    /**
     * The view with ID `ifv_vehicle_type`.
     */
    public final SimpleInputFormView ifvVehicleType;

    /**
     * The view with ID `ifv_vin`.
     */
    public final SimpleInputFormView ifvVin;

    /**
     * The view with ID `iv_driving_permit_copy`.
     */
    public final RoundedImageView ivDrivingPermitCopy;

    /**
     * The view with ID `iv_driving_permit_copy_back`.
     */
    public final RoundedImageView ivDrivingPermitCopyBack;

    /**
     * The view with ID `iv_driving_permit_main`.
     */
    public final RoundedImageView ivDrivingPermitMain;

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
     * Private so that instances come only from bind, which guarantees none of the nineteen view
     * arguments is null; the parameter order matches the lookup order in bind.
     */
    private ActivityUploadGuaVehicleCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull SimpleInputFormView ifvApprovedLoadCapacity,
            @NonNull SimpleInputFormView ifvCardCoreNumber,
            @NonNull SimpleInputFormView ifvCurbWeight,
            @NonNull SimpleTextFormView ifvExamineEffectiveDate,
            @NonNull SimpleInputFormView ifvExternalSize,
            @NonNull SimpleTextFormView ifvIssueDate,
            @NonNull SimpleTextFormView ifvRegisterDate,
            @NonNull SimpleInputFormView ifvTotalMass,
            @NonNull SimpleInputFormView ifvUseNature,
            @NonNull SimpleInputFormView ifvVehicleNumberPlate,
            @NonNull SimpleInputFormView ifvVehicleOwner,
            @NonNull SimpleInputFormView ifvVehicleType,
            @NonNull SimpleInputFormView ifvVin,
            @NonNull RoundedImageView ivDrivingPermitCopy,
            @NonNull RoundedImageView ivDrivingPermitCopyBack,
            @NonNull RoundedImageView ivDrivingPermitMain,
            @NonNull SimpleTitleView stvTitle,
            @NonNull TextView tvAction,
            @NonNull TextView tvPrevImg) {
        // Plain reference stores with no checks; the views stay part of the layout tree and keep
        // whatever state that tree gives them.
        this.rootView = rootView;
        this.ifvApprovedLoadCapacity = ifvApprovedLoadCapacity;
        this.ifvCardCoreNumber = ifvCardCoreNumber;
        this.ifvCurbWeight = ifvCurbWeight;
        this.ifvExamineEffectiveDate = ifvExamineEffectiveDate;
        this.ifvExternalSize = ifvExternalSize;
        this.ifvIssueDate = ifvIssueDate;
        this.ifvRegisterDate = ifvRegisterDate;
        this.ifvTotalMass = ifvTotalMass;
        this.ifvUseNature = ifvUseNature;
        this.ifvVehicleNumberPlate = ifvVehicleNumberPlate;
        this.ifvVehicleOwner = ifvVehicleOwner;
        this.ifvVehicleType = ifvVehicleType;
        this.ifvVin = ifvVin;
        this.ivDrivingPermitCopy = ivDrivingPermitCopy;
        this.ivDrivingPermitCopyBack = ivDrivingPermitCopyBack;
        this.ivDrivingPermitMain = ivDrivingPermitMain;
        this.stvTitle = stvTitle;
        this.tvAction = tvAction;
        this.tvPrevImg = tvPrevImg;
    }

    /**
     * Satisfies ViewBinding with a covariant LinearLayout return type, so callers that need
     * LinearLayout methods can skip a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and attachToParent false; the
     * returned root is detached and has no layout params from a container.
     */
    @NonNull
    public static ActivityUploadGuaVehicleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the root returned is the layout's own top view
     * whatever the arguments; attaching, if requested, happens afterwards.
     */
    @NonNull
    public static ActivityUploadGuaVehicleCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent here, even without attaching, lets the inflater build layout params
        // for the root from its layout_ attributes; with a null parent those attributes are
        // dropped.
        View root = inflater.inflate(R.layout.activity_upload_gua_vehicle_card, parent, false);
        // When true, parent must be non-null; otherwise addView is called on null and throws
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception comes only after
        // the root is already inside parent.
        return bind(root);
    }

    /**
     * The view passed in must be a LinearLayout whose subtree holds all nineteen ids, normally the
     * top view of this layout.
     */
    @NonNull
    public static ActivityUploadGuaVehicleCardBinding bind(@NonNull View rootView) {
        // Updated right before each lookup; after a break it names the view whose lookup returned
        // null, which is all the error path needs.
        int id;
        // Nineteen lookup steps of the same shape; a break from any of them skips past the return
        // straight to the error path.
        missingId: {
            // Each found view is held in a local until the end, because the instance is created
            // only once every lookup has succeeded.
            id = R.id.ifv_approved_load_capacity;
            SimpleInputFormView ifvApprovedLoadCapacity = ViewBindings.findChildViewById(rootView, id);
            if (ifvApprovedLoadCapacity == null) {
                break missingId;
            }

            id = R.id.ifv_card_core_number;
            SimpleInputFormView ifvCardCoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (ifvCardCoreNumber == null) {
                break missingId;
            }

            id = R.id.ifv_curb_weight;
            SimpleInputFormView ifvCurbWeight = ViewBindings.findChildViewById(rootView, id);
            if (ifvCurbWeight == null) {
                break missingId;
            }

            id = R.id.ifv_examine_effective_date;
            SimpleTextFormView ifvExamineEffectiveDate = ViewBindings.findChildViewById(rootView, id);
            if (ifvExamineEffectiveDate == null) {
                break missingId;
            }

            id = R.id.ifv_external_size;
            SimpleInputFormView ifvExternalSize = ViewBindings.findChildViewById(rootView, id);
            if (ifvExternalSize == null) {
                break missingId;
            }

            id = R.id.ifv_issue_date;
            SimpleTextFormView ifvIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (ifvIssueDate == null) {
                break missingId;
            }

            id = R.id.ifv_register_date;
            SimpleTextFormView ifvRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (ifvRegisterDate == null) {
                break missingId;
            }

            id = R.id.ifv_total_mass;
            SimpleInputFormView ifvTotalMass = ViewBindings.findChildViewById(rootView, id);
            if (ifvTotalMass == null) {
                break missingId;
            }

            id = R.id.ifv_use_nature;
            SimpleInputFormView ifvUseNature = ViewBindings.findChildViewById(rootView, id);
            if (ifvUseNature == null) {
                break missingId;
            }

            id = R.id.ifv_vehicle_number_plate;
            SimpleInputFormView ifvVehicleNumberPlate = ViewBindings.findChildViewById(rootView, id);
            if (ifvVehicleNumberPlate == null) {
                break missingId;
            }

            id = R.id.ifv_vehicle_owner;
            SimpleInputFormView ifvVehicleOwner = ViewBindings.findChildViewById(rootView, id);
            if (ifvVehicleOwner == null) {
                break missingId;
            }

            id = R.id.ifv_vehicle_type;
            SimpleInputFormView ifvVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (ifvVehicleType == null) {
                break missingId;
            }

            id = R.id.ifv_vin;
            SimpleInputFormView ifvVin = ViewBindings.findChildViewById(rootView, id);
            if (ifvVin == null) {
                break missingId;
            }

            id = R.id.iv_driving_permit_copy;
            RoundedImageView ivDrivingPermitCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivDrivingPermitCopy == null) {
                break missingId;
            }

            id = R.id.iv_driving_permit_copy_back;
            RoundedImageView ivDrivingPermitCopyBack = ViewBindings.findChildViewById(rootView, id);
            if (ivDrivingPermitCopyBack == null) {
                break missingId;
            }

            // Trace: if only iv_driving_permit_main is absent, the fifteen lookups before it
            // succeed, id is set here, the lookup returns null, and the break leaves id pointing
            // at this view.
            id = R.id.iv_driving_permit_main;
            RoundedImageView ivDrivingPermitMain = ViewBindings.findChildViewById(rootView, id);
            if (ivDrivingPermitMain == null) {
                break missingId;
            }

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

            // Last check; once it passes, all nineteen locals are non-null.
            id = R.id.tv_prev_img;
            TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
            if (tvPrevImg == null) {
                break missingId;
            }

            // Arguments follow the constructor's order exactly; swapping two of the same type,
            // such as two SimpleInputFormView, would still compile but bind fields to the wrong
            // views.
            return new ActivityUploadGuaVehicleCardBinding((LinearLayout) rootView, ifvApprovedLoadCapacity,
                    ifvCardCoreNumber, ifvCurbWeight, ifvExamineEffectiveDate, ifvExternalSize,
                    ifvIssueDate, ifvRegisterDate, ifvTotalMass, ifvUseNature, ifvVehicleNumberPlate,
                    ifvVehicleOwner, ifvVehicleType, ifvVin, ivDrivingPermitCopy,
                    ivDrivingPermitCopyBack, ivDrivingPermitMain, stvTitle, tvAction, tvPrevImg);
        }
        // The resource name reads like "com.elsabex.driver:id/ifv_vin" and identifies the first
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message, so the log shows which id has to exist in
        // the layout again.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
