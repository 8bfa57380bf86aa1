/*
 * Converts a throwable into an ApiResponse of MemberInfoResult and posts it to memberInfoLD.
 * Failures therefore reach the observers of MemberInfoCollector's results and leave
 * memberInfoMinePageLD untouched.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.MemberInfoResult
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MemberInfoErrorHandler(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<MemberInfoResult>>, e: Throwable)
	{
		viewModel.memberInfoLD.postValue(
			e.toApiResponse<MemberInfoResult>())
	}
}
