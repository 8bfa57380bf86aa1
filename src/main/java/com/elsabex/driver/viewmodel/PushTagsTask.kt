/*
 * Provides a suspending invoke that takes a coroutine scope and has an empty body.
 */
package com.elsabex.driver.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class PushTagsTask()
{
	suspend operator fun invoke(scope: CoroutineScope)
	{
		// Does nothing
	}
}
