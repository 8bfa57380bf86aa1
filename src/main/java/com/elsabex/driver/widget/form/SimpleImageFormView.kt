/*
 * A LinearLayout form field that shows chosen images in a four-column grid, where an "add"
 * placeholder sits at the end while fewer than the maximum are held. Tapping the placeholder hides
 * the keyboard through the coordinator and opens a bottom dialog to take or pick a photo. The
 * choice, the number still allowed and this view's UUID go to the image-select callback. Picked
 * media come back through setSelectedImage, and saved values through setFormDetail. These calls
 * and deletion all change mCurrentSelectImg, the list the adapter also holds, then notify the
 * adapter; getUploadFileList and formValue read it back without the placeholder.
 */
package com.elsabex.driver.widget.form

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.BottomItemsDialog
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.R
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.widget.form.adapter.FormImageAdapter
import com.elsabex.driver.widget.form.entity.FormFileEntity
import com.elsabex.driver.widget.form.entity.SelectType
import com.elsabex.driver.widget.form.listener.IActivityCoordinator
import com.elsabex.driver.widget.form.listener.OnFormFileClickListener
import java.util.UUID

class SimpleImageFormView :
    LinearLayout, ISimpleFormView, OnFormFileClickListener{
    //与Activity的交互（如隐藏软键盘）
    private var mIActivityCoordinator:IActivityCoordinator?=null;
    //控件的主要部分
    private lateinit var mFormTitle:TextView;
    private lateinit var mFormContent:RecyclerView;
    private lateinit var mFormSplitLine:View;
    //底部选择dialog
    private lateinit var mImageChooseBD:BottomItemsDialog;
    //当前已经选择的图片
    private val mCurrentSelectImg= mutableListOf<FormFileEntity>()
    /**
     * Built over the same mCurrentSelectImg instance, so each change to that list needs a
     * notifyDataSetChanged call to reach the grid.
     */
    private lateinit var mFormImageAdapter:FormImageAdapter;
    //当前view的唯一标识，每个文件都会携带这个唯一的标记位
    private val mFormViewID=UUID.randomUUID().toString()
    //当前可选择的最大的数量
    private var mCurrentMaxSelectNum=1;
    //图片选中监听
    private var mOnImageSelectListener:((viewId:String,type:SelectType,num:Int)->Unit)?=null

    constructor(context: Context):super(context){
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet):super(context, attributeSet){
        initView(attributeSet)
    }

    //获取formview的id
    override fun getFormViewId(): String {
        return mFormViewID
    }

    //页面初始化
    private fun initView(attr:AttributeSet?) {
        // Inflation must come before the findViewById calls, and those before any setter, because
        // the setters touch the lateinit views.
        LayoutInflater.from(context).inflate(R.layout.layout_simple_image_form,this)
        mFormTitle=findViewById(R.id.sifv_tv_key)
        mFormContent=findViewById(R.id.sifv_rv_content)
        mFormSplitLine=findViewById(R.id.sifv_v_split_line)
        //页面属性设置
        attr?.apply {
            // Attributes are read only when an AttributeSet is given, so the code-only constructor
            // keeps max 1, a visible key and a visible split line.
            val array = context.obtainStyledAttributes(attr, R.styleable.SimpleImageFormView);
            val key=array.getString(R.styleable.SimpleImageFormView_form_image_key)
            val isKeyVisible=array.getBoolean(R.styleable.SimpleImageFormView_form_image_key_visible,true)
            mCurrentMaxSelectNum=array.getInt(R.styleable.SimpleImageFormView_form_image_max_num,1)
            val splitLineVisible=array.getBoolean(R.styleable.SimpleImageFormView_form_image_split_line,true)
            setFormKey(key)
            setFormKeyVisible(isKeyVisible)
            setSplitLineVisible(splitLineVisible)
            // The TypedArray is recycled once all attributes are read, because it is a pooled
            // object.
            array.recycle()
        }
        //页面列表初始化
        initList()
        //选择框初始化
        initSelectBD()
    }

    //页面列表的初始化
    private fun initList(){
        // The list starts with only the placeholder, so an empty field shows a single add cell.
        val itemEntity= FormFileEntity()
        itemEntity.isPlaceholderAdd=true
        mCurrentSelectImg.add(itemEntity)
        mFormImageAdapter= FormImageAdapter(context,R.layout.item_form_image,mCurrentSelectImg)
        mFormImageAdapter.setOnFormFileClickListener(this)
        mFormContent.layoutManager=GridLayoutManager(context,4)
        mFormContent.adapter=mFormImageAdapter
    }


    //初始化选择框
    private fun initSelectBD(){
        // Item 0 is take photo and item 1 is pick from album; the click handler below relies on
        // this order.
        val contents= mutableListOf<String>("拍照","从相册中选取")
        mImageChooseBD= BottomItemsDialog(context)
        mImageChooseBD.setItems(contents)
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, content ->
                //如果是选择的拍照，那么只能进行1张的选择
                val select: SelectType =if(position==0){
                    SelectType.ImgTake
                }else{
                    SelectType.ImgPick
                }
                //如果是多选的情况下，
                val maxSelect:Int=if(mCurrentMaxSelectNum>1){
                    if (position==0){
                        1
                    }else{
                        //如果是多选的情况下，需要减去当前已经选择的数量
                        mCurrentMaxSelectNum-mCurrentSelectImg.size+1
                    }
                }else{
                    1
                }
                // Nothing happens when no listener is set; the view never opens a picker itself.
                mOnImageSelectListener?.invoke(mFormViewID,select,maxSelect)
            }
    }

    //当图片点击，只有占位符（加号图标）会打开选择框
    override fun onFormFileClick(position: Int, entity: FormFileEntity) {
        entity.apply {
            // Only the placeholder reacts; tapping a real image does nothing here.
            if (entity.isPlaceholderAdd){
                //先隐藏软键盘
               mIActivityCoordinator?.onHideKeyBoard()
                //再打开底部选择框
                mImageChooseBD.show()
            }
        }
    }

    //删除图片的点击
    override fun onFormFileDelClick(position: Int, entity: FormFileEntity?) {
        // Removal is by adapter position, so position must index mCurrentSelectImg directly.
        mCurrentSelectImg.removeAt(position)
        if (mCurrentSelectImg.size>0){
            // After a delete from a full list there is no placeholder at the end. For example, max
            // 3 with [a, b, c] and b deleted gives [a, c], and a placeholder is appended.
            mCurrentSelectImg[mCurrentSelectImg.size-1].apply {
                //证明最后一条数据不是占位符，需要添加一条占位符
                if (!this.isPlaceholderAdd){
                    val placeHolder= FormFileEntity()
                    placeHolder.isPlaceholderAdd=true
                    mCurrentSelectImg.add(placeHolder)
                }
            }
        }else{
            //直接显示占位符
            val placeHolder= FormFileEntity()
            // Reached when the removed item was the only one; the field returns to a lone add
            // cell.
            placeHolder.isPlaceholderAdd=true
            mCurrentSelectImg.add(placeHolder)
        }
        //刷新数据
        mFormImageAdapter.notifyDataSetChanged()
    }
    /**
     * 图片选择的监听
     * */
    fun setOnImageSelectListener(l:((viewId:String,type:SelectType,num:Int)->Unit)){
        mOnImageSelectListener=l
    }
    var onImageSelectListener: ((viewId:String,type:SelectType,num:Int)->Unit)?
        get() = mOnImageSelectListener
        /**
         * JvmName gives the property setter a JVM name apart from the explicit
         * setOnImageSelectListener, whose JVM signature would otherwise clash with it.
         */
        @JvmName("assignOnImageSelectListener") set(l) { mOnImageSelectListener = l }

    var selectedImage: List<LocalMedia>? = null
        /**
         * Stores the list and then runs the same logic as setSelectedImage.
         */
        @JvmName("assignSelectedImage") set(localMedia) { field = localMedia; setSelectedImage(localMedia) }

    /**
     * 设置图片选择的结果
     * */
    fun setSelectedImage(localMedia: List<LocalMedia>?){
        // A null or empty result leaves the list and grid untouched.
        if(localMedia.isNullOrEmpty()){
            return;
        }
        if (mCurrentMaxSelectNum==1){
            mCurrentSelectImg.clear()
            //证明是单选的模式，需要把当前原本存储的图片清空
        }else{
            //结果属于多选的模式，需要remove当前的placeholder
            if (mCurrentSelectImg.size>0){
                // Drops the last entry, which this step treats as the placeholder. Example: max 3
                // with [a, +] and 2 picked gives [a, x, y]; size 3 is not below 3, so no
                // placeholder is added back.
                mCurrentSelectImg.removeAt(mCurrentSelectImg.size-1)
            }
        }
        localMedia.forEach { localFileMedia ->
            val entity=FormFileEntity()
            entity.id=localFileMedia.id.toString();
            entity.displayName=localFileMedia.fileName
            entity.mimeType=localFileMedia.mimeType
            entity.size=localFileMedia.size.toString()
            // The path is cutPath when non-empty, else realPath, else path; it fills both realPath
            // and uri.
            val chosenPath=if (!TextUtils.isEmpty(localFileMedia.cutPath)){
                localFileMedia.cutPath
            }else{
                if (!TextUtils.isEmpty(localFileMedia.realPath)){
                    localFileMedia.realPath
                }else{
                    localFileMedia.path
                }
            }
            entity.realPath=chosenPath
            entity.uri= Uri.parse(chosenPath)
            entity.formViewId=mFormViewID;
            mCurrentSelectImg.add(entity)
        }
        //如果当前添加完成后小于最大数量，需要添加placeholder
        if (mCurrentSelectImg.size<mCurrentMaxSelectNum){
            val placeHolder= FormFileEntity()
            placeHolder.isPlaceholderAdd=true
            mCurrentSelectImg.add(placeHolder)
        }
        //刷新数据
        mFormImageAdapter.notifyDataSetChanged();
    }

    /**
     * 展开数据渲染
     * */
    fun setFormDetail(value:String){
        // Nothing changes when isNotEmptyy rejects the value.
        if (!isNotEmptyy(value)){
            return;
        }
        val list= arrayListOf<FormFileEntity>();
        //编辑页面图片为多选的时，会是以逗号分隔的list
        //如果存在多选的情况下，编辑页面的数据回显会是,分隔的，所以这里直接按照 ， 进行的分割
        if (value.contains(",")){
            val filesValue=value.split(",")
            filesValue.indices.forEach { position ->
                val entity=FormFileEntity()
                entity.isPlaceholderAdd=false
                entity.ossObjKey=filesValue[position]
                entity.realPath=filesValue[position]
                entity.formViewId=mFormViewID
                list.add(entity)
            }
        }else{
            val entity=FormFileEntity()
            entity.isPlaceholderAdd=false
            entity.ossObjKey=value;
            entity.realPath=value;
            entity.formViewId=mFormViewID
            list.add(entity)
        }
        if (list.size>0){
            // The replace-or-append rules match setSelectedImage, so saved values and new picks
            // combine the same way.
            if (mCurrentMaxSelectNum==1){
                mCurrentSelectImg.clear()
            }else{
                if (mCurrentSelectImg.size>0){
                    mCurrentSelectImg.removeAt(mCurrentSelectImg.size-1)
                }
            }
            mCurrentSelectImg.addAll(list)
            //如果当前添加完成后小于最大数量，需要添加placeholder
            if (mCurrentSelectImg.size<mCurrentMaxSelectNum){
                val placeHolder= FormFileEntity()
                placeHolder.isPlaceholderAdd=true
                mCurrentSelectImg.add(placeHolder)
            }
            //刷新数据
            mFormImageAdapter.notifyDataSetChanged()
        }
    }
    /**
     * A String argument resolves to the String overload above, so only other types reach this
     * method.
     */
    @Deprecated("以前的数据回显方法，是jsonarray的方式")
    fun setFormDetail(value:Any?){
        if (value==null){
            return;
        }
        if (TextUtils.isEmpty(value.toString())){
            return;
        }
        val list= arrayListOf<FormFileEntity>();
            // Each list element is cast to String, and this method leaves realPath unset on the
            // entries it creates.
            if (value is List<*>){
                value.indices.forEach { position ->
                    val entity=FormFileEntity()
                    entity.isPlaceholderAdd=false
                    // ossObjKey carries the stored reference; realPath stays unset here.
                    entity.ossObjKey=value[position] as String
                    entity.formViewId=mFormViewID
                    list.add(entity)
                }
            }else{
                val entity=FormFileEntity()
                entity.isPlaceholderAdd=false
                entity.ossObjKey=value.toString();
                entity.formViewId=mFormViewID
                list.add(entity)
            }
        if (list.size>0){
            if (mCurrentMaxSelectNum==1){
                mCurrentSelectImg.clear()
            }else{
                if (mCurrentSelectImg.size>0){
                    mCurrentSelectImg.removeAt(mCurrentSelectImg.size-1)
                }
            }
            mCurrentSelectImg.addAll(list)
            //如果当前添加完成后小于最大数量，需要添加placeholder
            if (mCurrentSelectImg.size<mCurrentMaxSelectNum){
                val placeHolder= FormFileEntity()
                placeHolder.isPlaceholderAdd=true
                mCurrentSelectImg.add(placeHolder)
            }
            //刷新数据
            mFormImageAdapter.notifyDataSetChanged()
        }
    }
    /**
     * 获取form需要上传的本地文件
     * */
    fun getUploadFileList():List<FormFileEntity>{
        val list= mutableListOf<FormFileEntity>();
        if (mCurrentSelectImg.size>0){
            mCurrentSelectImg.forEach { formFileEntity ->
                //只拿本地文件
                if (!formFileEntity.isPlaceholderAdd&&formFileEntity.isLocalFile&&!formFileEntity.realPath.isNullOrEmpty()){
                    list.add(formFileEntity)
                }
            }
        }
        return list;
    }
    /**
     * 获取form的文件
     * */
    val formValue:List<FormFileEntity> get(){
        val list= mutableListOf<FormFileEntity>();
        if (mCurrentSelectImg.size>0){
            mCurrentSelectImg.forEach { formFileEntity ->
                //需要排除占位符
                if (!formFileEntity.isPlaceholderAdd){
                    list.add(formFileEntity)
                }
            }
        }

        return list;
    }
    /**
     * 设置表单key的visible
     * */
    fun setFormKeyVisible(visible:Boolean){
        mFormTitle.visibility=if (visible)View.VISIBLE else View.GONE
    }
    /**
     * 设置form的最大选择的数量
     * */
    fun setFormMaxSelectNum(maxSelectNum:Int){
        // Only the limit changes; the current list and placeholder are adjusted at the next
        // delete, pick or setFormDetail.
        mCurrentMaxSelectNum=maxSelectNum;
    }
    var formKey: String?
        get() = mFormTitle.text.toString()
        /**
         * JvmName keeps this setter apart from setFormKey on the JVM; the getter returns whatever
         * the title currently shows.
         */
        @JvmName("assignFormKey") set(key) = setFormKey(key)

    /**
     * 设置表单key的text
     * */
    fun setFormKey(key: String?){
        // An empty key leaves the existing title text in place instead of blanking it.
        if (isNotEmptyy(key)){
            mFormTitle.text=key
        }
    }
    /**
     * 设置表单的splitline的显示
     * */
    fun setSplitLineVisible(visible: Boolean){
        if (visible){
            mFormSplitLine.visibility=View.VISIBLE
        }else{
            mFormSplitLine.visibility=View.GONE
        }
    }

    /**
     * 设置与Activity交互的协调器
     * */
    fun setIActivityCoordinator(l: IActivityCoordinator){
        // Without a coordinator, tapping the placeholder still opens the dialog but skips hiding
        // the keyboard.
        mIActivityCoordinator=l;
    }

}
