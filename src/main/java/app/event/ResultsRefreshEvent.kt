package app.event

/**
 * Posted on the EventBus when new test results arrived, so the open results screen reloads them.
 */
class ResultsRefreshEvent
