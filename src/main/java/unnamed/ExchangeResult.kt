package unnamed

/** The result of a finished connection plan, handed on as the follow-up request. */
interface ExchangeResult
