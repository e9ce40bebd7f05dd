package unnamed

typealias NodeChecks = IllegalStateThrower
