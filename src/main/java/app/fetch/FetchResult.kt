package app.fetch

/**
 * The result of fetching data: a [SourceFetchResult] or an [ImageFetchResult].
 */
interface FetchResult
