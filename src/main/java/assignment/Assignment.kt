package assignment

import com.google.gson.annotations.SerializedName
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import java.io.Serializable

/** A lecture's assignments (getVideoAssignment), each with the candidate's answer once sent. */
data class Assignment(
    @SerializedName("assignmentList")
    var assignmentList: ArrayList<AssignmentVideoList>? = null
) : Serializable
