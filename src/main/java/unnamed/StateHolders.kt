package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object StateHolders {
    fun <T> mutableOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
