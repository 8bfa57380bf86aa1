package com.elsabex.driver.entity.api.result

/**
 * 说明：上传到服务器时返回的对象
 */
data class FileUploadResult(
		/*
		 *文件的网络播放路径，在视频预览的时候也会使用该链接
		 */
		val url: String,
		/*
		 *文件的本地路径，上传到服务器时会先保存到服务器
		 */
		val name: String,
		/*
		 *文件在服务器上的路径
		 */
		var tag: String?
)
