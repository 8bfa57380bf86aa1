/*
 * Forwards each member info response that a flow emits to memberInfoLD unchanged. A separate
 * collector with the same result type fills memberInfoMinePageLD.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.MemberInfoResult
import kotlinx.coroutines.flow.FlowCollector

internal class MemberInfoCollector(private val viewModel: MainVM) :
	FlowCollector<ApiResponse<MemberInfoResult>>
{
	override suspend fun emit(value: ApiResponse<MemberInfoResult>)
	{
		viewModel.memberInfoLD.postValue(value)
	}
}
