// Stand-in for Fetch2's com.tonyodev.fetch2.database.DownloadInfo (not served): named as a type only.
package com.tonyodev.fetch2.database

interface DownloadInfo
