// Stand-in for Fetch2's core package (com.tonyodev.fetch2core, not served): only the types the app names.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}

interface DownloadBlock

interface Extras

interface FileResource

interface FetchObserver<T>

interface Downloader {
    interface Response
}
