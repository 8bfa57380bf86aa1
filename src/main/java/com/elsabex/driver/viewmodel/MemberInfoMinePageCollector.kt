/*
 * Forwards each member info response that a flow emits to memberInfoMinePageLD, keeping these
 * results apart from those posted to memberInfoLD.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.MemberInfoResult
import kotlinx.coroutines.flow.FlowCollector

internal class MemberInfoMinePageCollector(private val viewModel: MainVM) :
	FlowCollector<ApiResponse<MemberInfoResult>>
{
	override suspend fun emit(value: ApiResponse<MemberInfoResult>)
	{
		viewModel.memberInfoMinePageLD.postValue(value)
	}
}
