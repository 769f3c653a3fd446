package com.belvalix.shield.functions.utils

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

fun gtr(resId: Int): String {
    return ValuesUtils.getInstance().getText(resId)
}

fun gtc(colorId: Int): Int {
    // Non-positive ids skip the resource lookup and return 0.
    if (colorId <= 0) return 0
    return AppUtils.getApp().getColor(colorId)
}

@JvmName("gtrOf")
fun Int.gtr(): String = gtr(this)

@JvmName("gtcOf")
fun Int.gtc(): Int = gtc(this)

fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            collect { action(it) }
        }
    }
}

/**
 * With a plain Job, one failing child cancels the scope and every other job in it.
 */
fun normalCoroutineScope() = CoroutineScope(Job())

/**
 * Creates a MutableStateFlow holding [data] and launches [action] once with it.
 *
 * @param T The type of the state value
 * @param data The initial value for the StateFlow
 * @param dispatcher The coroutine dispatcher the action runs on (defaults to Dispatchers.Default)
 * @param viewModelScope The coroutine scope in which the action is launched
 * @param action Suspend function invoked with the created flow
 * @return The created MutableStateFlow
 */
fun <T> createFlow(
    data: T,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    viewModelScope: CoroutineScope = normalCoroutineScope(),
    action: suspend CoroutineScope.(MutableStateFlow<T>) -> Unit = {}
) = MutableStateFlow(data).apply {
    // By default each call gets a fresh scope not tied to any lifecycle, so action runs once and
    // outlives the caller.
    viewModelScope.launch(dispatcher) { action(this@apply) }
}

fun <T> createFlowWithState(
    data: T,
    owner: LifecycleOwner,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(MutableStateFlow<T>) -> Unit = {}
) = MutableStateFlow(data).apply {
    owner.lifecycleScope.launch(dispatcher) {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            // The flow itself, not the emitted value, is passed to action. Action runs once per
            // distinct value, starting with the current one, and again each time the owner
            // re-reaches minActiveState.
            collect { action(this@apply) }
        }
    }
}

/**
 * Extension function to check if a Context is valid and not in the process of being destroyed.
 *
 * This extension verifies that the context is not:
 * - Being destroyed or finishing (if context is an Activity)
 * - In a destroyed state (if context is an Activity)
 *
 * It's commonly used to ensure that a context is still viable for UI operations
 * and lifecycle-sensitive functions like launching dialogs or fragments.
 *
 * Example usage:
 * ```
 * val context = someAppContext
 * if (context.isContextValid()) {
 *     // Safe to perform UI operations with context
 * }
 * ```
 *
 * @return true if the context is valid and not being destroyed, false otherwise
 */
fun Context.isContextValid(): Boolean {
    // Only a direct Activity is checked. Any other Context, including a wrapper around an
    // Activity, counts as valid.
    if (this is Activity) {
        return !isFinishing && !isDestroyed
    } else {
        return true
    }
}
