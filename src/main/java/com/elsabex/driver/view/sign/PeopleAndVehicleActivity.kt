/*
 * Lets a driver supply four vehicle photos (people with vehicle, food-truck close-up, right side,
 * tail), shows any already on record, and submits them for review. Each image view sets a tag on
 * one shared bottom dialog, and that tag picks one of four result launchers. The launcher's result
 * is compressed with Luban, shown, and uploaded through the view model under the same tag. The
 * upload observer stores the returned URL in the slot that tag names, and uploadData sends every
 * slot's remote URL plus its local LocalMedia in one certification request. The shared state is
 * one pair per slot: a remote URL string and a local pick.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.SimplePictureSelector
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadVehicleAndPeopleBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.request.PeopleVehicleCertificationRequest
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.sign.UploadPeopleVehicleVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * 运力：上传人车合影
 */
@AndroidEntryPoint
class PeopleAndVehicleActivity :
    Hilt_PeopleAndVehicleActivity<ActivityUploadVehicleAndPeopleBinding>() {
    /**
     * Created on first access and scoped to this activity, so the observers, the upload calls and
     * the submit call all use one instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(UploadPeopleVehicleVM::class.java) }
    /**
     * Assigned in initBinding; shared by all four image views, which differ only in the tag they
     * set before showing it.
     */
    private lateinit var mSelectDialog: BottomItemsDialog
    /**
     * Read from the "entity" extra; uploadData dereferences it with !!, so submitting requires
     * that extra to have been supplied.
     */
    private var mCurrentVehicleEntity: VehicleEntity? = null //当前的运力信息

    //人车合影图片
    private var mPeopleAndVehicleIMG: LocalMedia? = null
    /**
     * Each slot keeps a pair: the RemoteUrl is a server URL (from the entity or a finished upload)
     * and the IMG is the local pick; uploadData counts a slot as filled when either is set.
     */
    private var mPeopleAndVehicleRemoteUrl: String = ""

    //餐车特写图片
    private var mFoodSpecificIMG: LocalMedia? = null
    private var mFoodSpecificRemoteUrl: String = ""

    //车身右侧图片
    private var mVehicleRightSideIMG: LocalMedia? = null
    private var mVehicleRightSideRemoteUrl: String = ""

    //车尾照片
    private var mVehicleTailIMG: LocalMedia? = null
    private var mVehicleTailRemoteUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        //上传图片观察
        mViewModel.fileUploadLD.observe(this) {
            // Only a successful result whose data is non-null and whose url passes isNotEmptyy is
            // stored; otherwise the slot's remote URL stays empty as its launcher left it, and the
            // local media is still submitted.
            if (it.isSuccess() && it.data != null && it.data!!.url.isNotEmptyy()) {
                // The tag echoes the one passed to uploadImg; "back" (tail photo) matches none of
                // the named cases and lands in else.
                when (it.data!!.tag) {
                    "front" -> mPeopleAndVehicleRemoteUrl = it.data!!.url//人车合影
                    "left" -> mFoodSpecificRemoteUrl = it.data!!.url//餐车特写
                    "right" -> mVehicleRightSideRemoteUrl = it.data!!.url//车身右侧
                    else -> mVehicleTailRemoteUrl = it.data!!.url//车尾
                }
            }
        }

        // 人车认证观察
        mViewModel.peopleVehicleCertificationLD.observe(this) {
            if (it.isSuccess()) {
                showToast("提交成功")
                // RESULT_OK before finish lets the caller tell a successful submission from a
                // plain back press.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        //获取当前车辆信息
        if (intent.hasExtra("entity")) {
            mCurrentVehicleEntity = intent.getParcelableExtra("entity")
        }

        // Position 0 takes a photo and any other position picks from the album; the tag handed
        // back with the click decides which slot the picture fills.
        mSelectDialog = BottomItemsDialog(this).setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消").setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, tag ->
                selectImg(if (position == 0) SelectType.ImgTake else SelectType.ImgPick, tag)
            }

        // 人车合影
        mBinding.ivPeopleAndVehicle.onClick {
            // Tags must match those checked in selectImg and the upload observer: front, left,
            // right and back.
            mSelectDialog.setItemsTag("front").show()
        }
        // 餐车特写
        mBinding.ivLeftSide.onClick {
            mSelectDialog.setItemsTag("left").show()
        }

        // 车身右侧
        mBinding.ivRightSide.onClick {
            mSelectDialog.setItemsTag("right").show()
        }

        // 车尾照片
        mBinding.ivVehicleTail.onClick {
            mSelectDialog.setItemsTag("back").show()
        }

        // 提交图片
        mBinding.tvAction.onClick {
            // Submission only happens after the user confirms in this dialog.
            SimpleBottomDialog(this).setTitle("确定提交审核吗？").setPositiveText("确定").setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true).setOnPositiveClickListener {
                    uploadData()
                }.show()
        }

        // 预览全部图片
        mBinding.tvPrevImg.onClick {
            // Only remote URLs are collected, so a slot whose local pick has not finished
            // uploading is left out; with nothing collected a toast is shown instead.
            val images = ArrayList<String>()
            if (mPeopleAndVehicleRemoteUrl.isNotEmptyy()) {
                images.add(mPeopleAndVehicleRemoteUrl)
            }
            if (mFoodSpecificRemoteUrl.isNotEmptyy()) {
                images.add(mFoodSpecificRemoteUrl)
            }
            if (mVehicleRightSideRemoteUrl.isNotEmptyy()) {
                images.add(mVehicleRightSideRemoteUrl)
            }
            if (mVehicleTailRemoteUrl.isNotEmptyy()) {
                images.add(mVehicleTailRemoteUrl)
            }
            if (images.size > 0) {
                // Preview always starts at index 0, the first collected image, whichever slot that
                // is.
                SimplePictureSelector.prevImage(
                    this, images, 0
                )
            } else {
                showToast("请先上传证件图片")
            }
        }

        //示例图
        mBinding.llExample1.onClick {
            // Indexes 0 to 3 match the order in which prevExampleImg adds the example images.
            prevExampleImg(0)
        }
        mBinding.llExample2.onClick {
            prevExampleImg(1)
        }
        mBinding.llExample3.onClick {
            prevExampleImg(2)
        }
        mBinding.llExample4.onClick {
            prevExampleImg(3)
        }

        // 展示图片
        mCurrentVehicleEntity?.let { currentVehicleEntity ->

            //如果图片不为空，说明已经提交过，需要展示最新的图片信息
            if (currentVehicleEntity.peopleAndVehicleImg.isNotEmptyy()) {
                //显示所有图片
                if (currentVehicleEntity.peopleAndVehicleImg.isNotEmptyy()) {
                    // Seeding the remote URLs means an unchanged slot still passes validation and
                    // is resent as is; this block only runs when a people-and-vehicle image is on
                    // record, so the entity's other images are ignored otherwise.
                    mPeopleAndVehicleRemoteUrl = currentVehicleEntity.peopleAndVehicleImg!!
                    mBinding.ivPeopleAndVehicle.loadUrl(currentVehicleEntity.peopleAndVehicleImg!!)
                }
                // 餐车特写
                if (currentVehicleEntity.foodSpecificImg.isNotEmptyy()) {
                    mFoodSpecificRemoteUrl = currentVehicleEntity.foodSpecificImg!!
                    mBinding.ivLeftSide.loadUrl(currentVehicleEntity.foodSpecificImg!!)
                }
                // 车身右侧
                if (currentVehicleEntity.vehicleRightSideImg.isNotEmptyy()) {
                    mVehicleRightSideRemoteUrl = currentVehicleEntity.vehicleRightSideImg!!
                    mBinding.ivRightSide.loadUrl(currentVehicleEntity.vehicleRightSideImg!!)
                }
                // 车尾
                if (currentVehicleEntity.vehicleTailImg.isNotEmptyy()) {
                    mVehicleTailRemoteUrl = currentVehicleEntity.vehicleTailImg!!
                    mBinding.ivVehicleTail.loadUrl(currentVehicleEntity.vehicleTailImg!!)
                }

                // 如果当前人车合影已经认证，禁止修改图片并隐藏提交按钮
                if (currentVehicleEntity.peopleStatus == 1) {
                    // peopleStatus 1 locks the form: disabled image views do not fire their click
                    // handlers, so the dialog cannot open, and the submit button is hidden.
                    mBinding.ivPeopleAndVehicle.isEnabled = false
                    mBinding.ivLeftSide.isEnabled = false
                    mBinding.ivRightSide.isEnabled = false
                    mBinding.ivVehicleTail.isEnabled = false
                    mBinding.tvAction.visibility = View.GONE
                } else {
                    // Any other status keeps editing open and relabels the button as resubmit.
                    mBinding.tvAction.text = "重新提交"
                }
            }
        }
    }

    // 上传所有图片
    private fun uploadData() {

        // Checks run in slot order and stop at the first empty slot; e.g. an entity with only a
        // people-and-vehicle image and no new picks fails at the second check.
        if (mPeopleAndVehicleRemoteUrl.isEmptyy() && mPeopleAndVehicleIMG == null) {
            showToastLong("请上传人车合影")
            return
        }

        if (mFoodSpecificRemoteUrl.isEmptyy() && mFoodSpecificIMG == null) {
            showToastLong("请上传车身左侧照片")
            return
        }

        if (mVehicleRightSideRemoteUrl.isEmptyy() && mVehicleRightSideIMG == null) {
            showToastLong("请上传车身右侧照片")
            return
        }

        if (mVehicleTailRemoteUrl.isEmptyy() && mVehicleTailIMG == null) {
            showToastLong("请上传车尾照片")
            return
        }

        // 提交人车认证
        mViewModel.peopleAndVehicleCertification(
            PeopleVehicleCertificationRequest(
                mCurrentVehicleEntity!!.vehicleId.toString(),
                mPeopleAndVehicleRemoteUrl, mFoodSpecificRemoteUrl, mVehicleRightSideRemoteUrl,
                mVehicleTailRemoteUrl
            ), mPeopleAndVehicleIMG, mFoodSpecificIMG, mVehicleRightSideIMG, mVehicleTailIMG
        )
    }

    // 人车合影返回
    private val mPeopleAndVehicleIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectList = MediaX.obtainResult(result.resultCode, result.data)
            // Registered as a field initializer, so registration happens before the activity
            // starts, as the result API requires. maxSelect(1) in selectImg makes index 0 the only
            // pick; a null or empty result, or one whose realPath fails isNotEmptyy, leaves the
            // slot untouched.
            if (!selectList.isNullOrEmpty() && selectList[0].realPath.isNotEmptyy()) {
                // 当前选中一张图片
                mPeopleAndVehicleRemoteUrl = ""
                // The old remote URL was just cleared so the new pick replaces it; until the
                // upload observer fills it again, submission sends this local media with an empty
                // URL.
                mPeopleAndVehicleIMG = selectList[0]

                mPeopleAndVehicleIMG?.let {
                    // The same LocalMedia is passed as both arguments, so a successful compression
                    // rewrites the stored pick's realPath to the compressed file.
                    compressAndUpload(
                        selectList[0], it, mBinding.ivPeopleAndVehicle, "front"
                    )
                }
            }
        }

    // 餐车特写
    private val mFoodSpecificIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectList = MediaX.obtainResult(result.resultCode, result.data)
            // Same flow as the people-and-vehicle launcher, for the food close-up slot under tag
            // left.
            if (!selectList.isNullOrEmpty() && selectList[0].realPath.isNotEmptyy()) {
                // 当前选中一张图片
                mFoodSpecificRemoteUrl = ""
                mFoodSpecificIMG = selectList[0]
                mFoodSpecificIMG?.let {
                    compressAndUpload(
                        selectList[0], it, mBinding.ivLeftSide, "left"
                    )
                }
            }
        }

    // 车身右侧
    private val mVehicleRightSideIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectList = MediaX.obtainResult(result.resultCode, result.data)
            // Same flow, for the right-side slot under tag right.
            if (!selectList.isNullOrEmpty() && selectList[0].realPath.isNotEmptyy()) {
                // 当前选中一张图片
                mVehicleRightSideRemoteUrl = ""
                mVehicleRightSideIMG = selectList[0]
                mVehicleRightSideIMG?.let {
                    compressAndUpload(
                        selectList[0], it, mBinding.ivRightSide, "right"
                    )
                }
            }
        }

    // 车尾照片
    private val mVehicleTailIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectList = MediaX.obtainResult(result.resultCode, result.data)
            // Same flow, for the tail slot under tag back, which the upload observer handles in
            // its else branch.
            if (!selectList.isNullOrEmpty() && selectList[0].realPath.isNotEmptyy()) {
                // 当前选中一张图片
                mVehicleTailRemoteUrl = ""
                mVehicleTailIMG = selectList[0]
                mVehicleTailIMG?.let {
                    compressAndUpload(
                        selectList[0], it, mBinding.ivVehicleTail, "back"
                    )
                }
            }
        }

    // 选择图片
    private fun selectImg(type: SelectType, tag: String) {
        // The picker opens only if the camera and storage permissions are granted; otherwise a
        // denial toast is shown.
        PermissionUtil.request(
            this, PermissionUtil.cameraStoragePermission, MsgNoticeConfig.getAlertMsg(
                "相机,存储", "上传相关资料"
            )
        ) { granted ->
            if (granted) {
                val selectBuilder = MediaX.Builder().onlyImage().maxSelect(1).build()
                // The tag picks the launcher whose callback fills the matching slot; anything
                // other than left, front or right, including back, goes to the tail launcher.
                val launcher = when (tag) {
                    "left" -> mFoodSpecificIMGLauncher//1.餐车特写
                    "front" -> mPeopleAndVehicleIMGLauncher//2.人车合影
                    "right" -> mVehicleRightSideIMGLauncher//3.车身右侧
                    else -> mVehicleTailIMGLauncher
                }
                // Camera or album is chosen from the dialog position; both intents come from the
                // same single-image builder.
                launcher.launch(
                    if (type == SelectType.ImgTake) selectBuilder.newIntent4Camera(this) else selectBuilder.newIntent4Album(
                        this
                    )
                )
                selectBuilder.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    private fun prevExampleImg(pos: Int) {
        val images = ArrayList<String>()
        images.add(
            "android.resource://com.elsabex.driver/" + getResId(
                "ic_certificate_example_people_and_vehicle"
            )
        )
        images.add(
            "android.resource://com.elsabex.driver/" + getResId(
                "ic_certificate_example_vehicle_left"
            )
        )
        images.add(
            "android.resource://com.elsabex.driver/" + getResId(
                "ic_certificate_example_vehicle_right"
            )
        )
        images.add(
            "android.resource://com.elsabex.driver/" + getResId(
                "ic_certificate_example_vehicle_back"
            )
        )
        SimplePictureSelector.prevImage(
            this, images, pos
        )
    }

    private fun getResId(name: String): Int {
        // getIdentifier yields 0 when no mipmap has that name, and the elvis gives 0 when
        // resources is null, so a missing image produces a URI ending in 0.
        return resources?.getIdentifier(name, "mipmap", "com.elsabex.driver") ?: 0
    }

    /**
     * 压缩已选取的本地图片并上传，压缩失败时上传原图
     */
    private fun compressAndUpload(
        selected: LocalMedia, localMedia: LocalMedia, imageView: ImageView, tag: String
    ) {
        // Loading covers only the compression; hideLoading runs in both outcomes before the upload
        // starts.
        LubanUtil.compressIMG(this, selected.realPath, object : OnCompressListener {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(file: File?) {
                hideLoading()
                // A null file keeps the original path, so the upload still goes ahead with the
                // uncompressed image.
                if (file != null) {
                    localMedia.realPath = file.absolutePath
                }
                imageView.loadUrl(localMedia.realPath)
                mViewModel.uploadImg(localMedia.realPath, tag)
            }

            override fun onError(e: Throwable?) {
                hideLoading()
                // selected.realPath is still the picked file here, because only onSuccess rewrites
                // it.
                imageView.loadUrl(selected.realPath)
                mViewModel.uploadImg(selected.realPath, tag)
            }
        })
    }
}
