// Stand-in for the app's own server (see README, 'Stand-ins'): the downloads area — the download details of
// the lectures the server hosts (AWS), and their video files, small bytes made when asked for.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AWSVideoQualityURLList
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse

class DownloadsArea(private val server: StubServer) : Area {
    /** The hosted lectures by their AWS id, each with the qualities it can be downloaded in. */
    val videos = mutableMapOf(
        "aws-101" to listOf("360p", "720p"),
        "aws-102" to listOf("480p"))

    override val routes = mapOf(
        "candidate/candidate/getVideoDetailsAWS" to ::videoDetails,
    )

    fun fileUrl(videoId: String, quality: String) = StubServer.url("files/videos/$videoId/$quality.mp4")

    /** A hosted lecture (video_id is its AWS id) with the URL of each quality's file. */
    private fun videoDetails(request: JsonObject): BaseResponse<Any> {
        val id = request.text("video_id") ?: return fail(5030, "No video given")
        val qualities = videos[id] ?: return fail(5031, "No hosted video has the id $id")
        return ok("Video details", AwsVideoDetailsResponse(id, qualities.map { AWSVideoQualityURLList(it, fileUrl(id, it)) }))
    }

    /** A quality's file: a few tens of kilobytes that name the video and the quality. */
    override fun file(path: String): ByteArray? {
        val (id, quality) = Regex("files/videos/([^/]+)/([^/]+)\\.mp4").matchEntire(path)?.destructured ?: return null
        if (videos[id]?.contains(quality) != true) return null
        return "video $id $quality\n".repeat(2048).toByteArray()
    }
}
