/*
 * Slide-in panel that lets the user pick vehicle lengths and models from two four-column grids
 * built from VehicleConfig. Each FilterEntity list is also the backing list of its adapter, so
 * grid taps, clear-all and setFilterSelected change the entities in place and then call
 * notifyDataSetChanged to redraw. openFilterDialog makes the view visible and slides the panel to
 * translationX 0. Closing slides the panel back to 1200, and onAnimationEnd hides the view once it
 * is off-screen. Confirm collects the selected names in list order, passes them to the listener if
 * one is set, and then closes.
 */
package com.elsabex.driver.widget.carfilter

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsabex.driver.R
import com.elsabex.driver.app.VehicleConfig

class CarFilterDialog : FrameLayout, Animator.AnimatorListener {

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    companion object {
        const val ANIM_DURATION = 350L
    }

    /**
     * These lists are shared with the adapters and filled once in setupContent in VehicleConfig
     * order, so an index here is the same as an adapter position.
     */
    private val mCarLengthFilterEntityList: MutableList<FilterEntity> = mutableListOf()
    private val mCarModelFilterEntityList: MutableList<FilterEntity> = mutableListOf()

    private lateinit var mStatusBarView: View

    private lateinit var mFilterContent: LinearLayout

    private lateinit var mCarLengthContent: RecyclerView
    private lateinit var mCarModelContent: RecyclerView

    private lateinit var mCarLengthFilterAdapter: FilterAdapter
    private lateinit var mCarModelFilterAdapter: FilterAdapter

    private var mOnCarFilterSelectListener: OnCarFilterSelectListener? = null

    /**
     * Views must be looked up before setupContent uses the RecyclerViews. The dialog starts
     * hidden, with the panel parked off-screen at 1200 until openFilterDialog is called.
     */
    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.dialog_car_filter, this)

        mStatusBarView = findViewById(R.id.v_status_bar)

        mFilterContent = findViewById(R.id.fl_content)
        mCarLengthContent = findViewById(R.id.rv_content_length)
        mCarModelContent = findViewById(R.id.rv_content_model)
        mFilterContent.translationX = 1200F
        // The empty listener consumes taps on the panel so they do not fall through to the outer
        // click handler, which closes the dialog. Only taps outside the panel close it.
        mFilterContent.setOnClickListener {  }
        setOnClickListener {
            closeFilterDialog()
        }

        findViewById<View>(R.id.tv_clear_all).setOnClickListener {
            clearAllSelect()
        }


        findViewById<View>(R.id.tv_confirm).apply {
            setOnClickListener {
                onConfirmClick()
            }
        }

        setupContent()

        visibility = View.GONE
    }

    /**
     * The listener gets empty lists when nothing is selected, and the dialog closes whether or not
     * a listener is set.
     */
    private fun onConfirmClick() {
        if (mOnCarFilterSelectListener != null) {
            val selectCarLength: MutableList<String> = mutableListOf()
            val selectCarModel: MutableList<String> = mutableListOf()
            for (i in 0 until mCarLengthFilterEntityList.size) {
                if (mCarLengthFilterEntityList[i].isSelect) {
                    selectCarLength.add(mCarLengthFilterEntityList[i].name)
                }
            }

            for (i in 0 until mCarModelFilterEntityList.size) {
                if (mCarModelFilterEntityList[i].isSelect) {
                    selectCarModel.add(mCarModelFilterEntityList[i].name)
                }
            }

            mOnCarFilterSelectListener?.onCarFilterSelected(selectCarLength, selectCarModel)
        }

        closeFilterDialog()
    }

    /**
     * This resets only the on-screen selection. The listener hears nothing until confirm.
     */
    private fun clearAllSelect() {
        for (i in 0 until mCarLengthFilterEntityList.size) {
            mCarLengthFilterEntityList[i].isSelect = false
        }

        for (i in 0 until mCarModelFilterEntityList.size) {
            mCarModelFilterEntityList[i].isSelect = false
        }

        mCarLengthFilterAdapter.notifyDataSetChanged()
        mCarModelFilterAdapter.notifyDataSetChanged()

    }

    fun setOnCarFilterSelectListener(l: OnCarFilterSelectListener) {
        mOnCarFilterSelectListener = l
    }



    /**
     * This replaces the current selection: an entity is selected only if its name appears in the
     * given list, and unknown names are ignored. An empty list clears that group. For example,
     * options A, B, C with carLength [B, X] leave only B selected.
     */
    fun setFilterSelected(carLength: List<String>, carModel: List<String>) {
        // 更新显示
        if (carLength.isNotEmpty()) {
            for (i in 0 until mCarLengthFilterEntityList.size) {
                val entity = mCarLengthFilterEntityList[i]
                entity.isSelect = false;
                for (j in 0 until carLength.size) {
                    if (carLength[j] == entity.name) {
                        entity.isSelect = true
                        break;
                    }
                }
            }
        } else {
            for (i in 0 until mCarLengthFilterEntityList.size) {
                mCarLengthFilterEntityList[i].isSelect = false
            }
        }

        if (carModel.isNotEmpty()) {
            for (i in 0 until mCarModelFilterEntityList.size) {
                val entity = mCarModelFilterEntityList[i]
                entity.isSelect = false;
                for (j in 0 until carModel.size) {
                    if (carModel[j] == entity.name) {
                        entity.isSelect = true
                        break;
                    }
                }
            }
        } else {
            for (i in 0 until mCarModelFilterEntityList.size) {
                mCarModelFilterEntityList[i].isSelect = false
            }
        }

        mCarLengthFilterAdapter.notifyDataSetChanged()
        mCarModelFilterAdapter.notifyDataSetChanged()

    }

    private fun setupContent() {
        // setup car length
        for (i in 0 until VehicleConfig.VEHICLE_LENGTH.size) {
            mCarLengthFilterEntityList.add(FilterEntity(VehicleConfig.VEHICLE_LENGTH[i], false))
        }
        mCarLengthFilterAdapter = FilterAdapter(context, R.layout.item_car_filter, mCarLengthFilterEntityList)
        // A tap flips the entity at the tapped position and redraws the whole grid.
        mCarLengthFilterAdapter.setOnFilterClickListener {
            mCarLengthFilterEntityList[it].isSelect = !mCarLengthFilterEntityList[it].isSelect
            mCarLengthFilterAdapter.notifyDataSetChanged()
        }
        mCarLengthContent.adapter = mCarLengthFilterAdapter
        mCarLengthContent.layoutManager = GridLayoutManager(mCarLengthContent.context, 4)

        // setup car model
        for (i in 0 until VehicleConfig.VEHICLE_MODEL.size) {
            mCarModelFilterEntityList.add(FilterEntity(VehicleConfig.VEHICLE_MODEL[i], false))
        }
        mCarModelFilterAdapter = FilterAdapter(context, R.layout.item_car_filter, mCarModelFilterEntityList)
        mCarModelFilterAdapter.setOnFilterClickListener {
            mCarModelFilterEntityList[it].isSelect = !mCarModelFilterEntityList[it].isSelect
            mCarModelFilterAdapter.notifyDataSetChanged()
        }
        mCarModelContent.adapter = mCarModelFilterAdapter
        mCarModelContent.layoutManager = GridLayoutManager(mCarModelContent.context, 4)
    }

    /**
     * The slide starts from the panel's current translation, so opening while a close is still
     * running reverses it.
     */
    public fun openFilterDialog() {
        visibility = View.VISIBLE
        mFilterContent.animate().translationX(0F).setDuration(ANIM_DURATION).start()
    }

    fun getStatusBarView(): View {
        return mStatusBarView
    }

    /**
     * Visibility is left unchanged here. The view stays VISIBLE and keeps catching touches until
     * onAnimationEnd sees translationX 1200 and sets GONE.
     */
    private fun closeFilterDialog() {
        mFilterContent.animate().translationX(1200F).setDuration(ANIM_DURATION).setListener(this).start()
    }

    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * The listener set in closeFilterDialog stays on the view's animator, so it can also get the
     * end of an opening slide. Checking the final translation keeps the view visible in that case.
     */
    override fun onAnimationEnd(animation: Animator) {
        visibility = if (mFilterContent.translationX == 0F) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
