/*
 * Gives final, typed access to the eight views of activity_upload_id_card: two
 * SimpleInputFormView, two RoundedImageView, one SimpleTitleView and three TextView. Both inflate
 * overloads inflate the layout without attaching it during inflation and hand the root to bind.
 * bind looks up each id in turn and throws on the first that is absent, so only complete bindings
 * are built.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout resource `activity_upload_id_card`.
 */
public final class ActivityUploadIdCardBinding implements ViewBinding {

    /**
     * Same object as the view given to bind, held as LinearLayout after the cast there.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID `ifv_card_num`.
     */
    public final SimpleInputFormView ifvCardNum;

    /**
     * The view with ID `ifv_name`.
     */
    public final SimpleInputFormView ifvName;

    /**
     * The view with ID `iv_id_portrait`.
     */
    public final RoundedImageView ivIdPortrait;

    /**
     * The view with ID `iv_national_emblem`.
     */
    public final RoundedImageView ivNationalEmblem;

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
     * The view with ID `tv_update_face`.
     */
    public final TextView tvUpdateFace;

    /**
     * Called only once bind has found all eight views, which keeps every field non-null.
     */
    private ActivityUploadIdCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull SimpleInputFormView ifvCardNum,
            @NonNull SimpleInputFormView ifvName,
            @NonNull RoundedImageView ivIdPortrait,
            @NonNull RoundedImageView ivNationalEmblem,
            @NonNull SimpleTitleView stvTitle,
            @NonNull TextView tvAction,
            @NonNull TextView tvPrevImg,
            @NonNull TextView tvUpdateFace) {
        this.rootView = rootView;
        this.ifvCardNum = ifvCardNum;
        this.ifvName = ifvName;
        this.ivIdPortrait = ivIdPortrait;
        this.ivNationalEmblem = ivNationalEmblem;
        this.stvTitle = stvTitle;
        this.tvAction = tvAction;
        this.tvPrevImg = tvPrevImg;
        this.tvUpdateFace = tvUpdateFace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, which gives a root with no container layout
     * params.
     */
    @NonNull
    public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; the root is added to it after inflation
     * and before any view is looked up.
     */
    @NonNull
    public static ActivityUploadIdCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_id_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws instead of returning null, so callers need no null check on the result or on its
     * fields.
     */
    @NonNull
    public static ActivityUploadIdCardBinding bind(@NonNull View rootView) {
        // Holds the id most recently searched, which after a break is the missing one.
        int id;
        // Leaving this block early is the only way to reach the throw; completing it always
        // returns.
        missingId: {
            id = R.id.ifv_card_num;
            SimpleInputFormView ifvCardNum = ViewBindings.findChildViewById(rootView, id);
            if (ifvCardNum == null) {
                break missingId;
            }

            id = R.id.ifv_name;
            SimpleInputFormView ifvName = ViewBindings.findChildViewById(rootView, id);
            if (ifvName == null) {
                break missingId;
            }

            id = R.id.iv_id_portrait;
            RoundedImageView ivIdPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivIdPortrait == null) {
                break missingId;
            }

            id = R.id.iv_national_emblem;
            RoundedImageView ivNationalEmblem = ViewBindings.findChildViewById(rootView, id);
            if (ivNationalEmblem == null) {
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

            id = R.id.tv_prev_img;
            TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
            if (tvPrevImg == null) {
                break missingId;
            }

            // Eighth and last lookup; if only tv_update_face is missing, the seven before it pass
            // and the message names this id.
            id = R.id.tv_update_face;
            TextView tvUpdateFace = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateFace == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here even though every
            // child was found.
            return new ActivityUploadIdCardBinding((LinearLayout) rootView, ifvCardNum, ifvName,
                    ivIdPortrait, ivNationalEmblem, stvTitle, tvAction, tvPrevImg, tvUpdateFace);
        }
        // Gives a name such as "com.elsabex.driver:id/tv_update_face" for the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one id is reported even when several views are missing, because the lookups stop at
        // the first gap.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
