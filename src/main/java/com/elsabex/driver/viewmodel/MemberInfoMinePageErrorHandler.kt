/*
 * Converts a throwable into an ApiResponse of MemberInfoResult and posts it to
 * memberInfoMinePageLD. MemberInfoMinePageCollector fills the same holder, so that stream carries
 * both successes and failures.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.MemberInfoResult
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MemberInfoMinePageErrorHandler(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<MemberInfoResult>>, e: Throwable)
	{
		viewModel.memberInfoMinePageLD.postValue(
			e.toApiResponse<MemberInfoResult>())
	}
}
