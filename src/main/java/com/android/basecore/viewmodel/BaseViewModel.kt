package com.android.basecore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /**
     * true while a request runs; the screen shows its loading dialog meanwhile
     * (BaseBindingActivity.initLiveData).
     */
    val loadingLD = MutableLiveData<Boolean>()
}
