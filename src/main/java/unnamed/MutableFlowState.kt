package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableFlowState = MutableStateFlow<Any?>
